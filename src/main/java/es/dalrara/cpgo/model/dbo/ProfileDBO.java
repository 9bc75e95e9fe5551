/*
 * Holds a user profile row in Realm with a Long id, username, email, and first and last name. The
 * primary key is userInternalId, and every constructor assigns it 1. Profiles built here therefore
 * all map to one row, whatever their id, and saving a second one replaces or collides with the
 * first. Keeping two profiles apart requires calling setUserInternalId with a different value.
 */
package es.dalrara.cpgo.model.dbo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ProfileDBO extends RealmObject {
    @PrimaryKey
    private Integer userInternalId;
    /**
     * Distinct from the primary key: a Long that nothing here requires to be unique across rows.
     */
    private Long id;
    private String username;
    private String email;
    private String firstName;
    private String lastName;

    public ProfileDBO(Integer userInternalId,Long id, String username, String email, String firstName, String lastName) {
        this.userInternalId=1;
        this.userInternalId = 1;
        this.id = id;
        this.username = username;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    /**
     * Takes no key argument; the key is 1 on return, as with the other constructors.
     */
    public ProfileDBO(Long id, String username, String email, String firstName, String lastName) {
        this.userInternalId=1;
        this.id = id;
        this.username = username;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    /**
     * Public no-argument constructor required by Realm. Only the key is set, and all profile
     * fields stay null.
     */
    public ProfileDBO() {
        this.userInternalId=1;
    }

    public Integer getUserInternalId() {
        return userInternalId;
    }

    public void setUserInternalId(Integer userInternalId) {
        this.userInternalId = userInternalId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }



}
