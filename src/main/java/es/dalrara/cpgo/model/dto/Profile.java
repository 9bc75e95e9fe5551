/*
 * Holds the logged-in user's identity and name fields, set once and read through getters.
 */
package es.dalrara.cpgo.model.dto;

/**
 * The logged-in user's profile, from user/profile.
 */
public class Profile {
    /**
     * RankingAdapter compares this id with each Leaderboard row's idUser to pick the row to
     * highlight.
     */
    private Long id;
    private String username;
    private String email;
    private String firstName;
    private String lastName;

    public Profile(Long id, String username, String email, String firstName, String lastName) {
        this.id = id;
        this.username = username;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public Long getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
