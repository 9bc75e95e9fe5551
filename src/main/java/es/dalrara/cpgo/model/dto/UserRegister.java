/*
 * Collects the registration fields through setters. Only username and password can be read back,
 * and RegisterFragmentPresenterImpl logs in with them after registering.
 */
package es.dalrara.cpgo.model.dto;

/**
 * The body of user/register, filled from the register form.
 */
public class UserRegister {
    /**
     * The class has no constructor of its own, so every field starts as null and stays null unless
     * its setter is called.
     */
    private String email;
    private String username;
    private String firstName;
    private String lastName;
    private String password;
    private String phoneNumber;

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
