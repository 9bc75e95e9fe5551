/*
 * Holds a user name and password pair, set in the constructor and read through getters.
 */
package es.dalrara.cpgo.model.dto;

/**
 * The stored credentials of the logged-in user.
 */
public class User {
    private String name;
    private String password;

    public User(String name, String password) {
        this.name = name;
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }
}
