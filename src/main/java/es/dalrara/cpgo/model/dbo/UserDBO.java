/*
 * Realm record of the user's name and password, kept in a single row because both constructors set
 * the primary key to 1.
 */
package es.dalrara.cpgo.model.dbo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * La clase {@code UserDBO} contiene los datos del usuario.
 */
public class UserDBO extends RealmObject{

    @PrimaryKey
    private Integer id;

    private String name;
    private String password;

    /**
     * No-argument constructor for Realm that still fixes id at 1; name and password stay null.
     */
    public UserDBO(){
        id = 1;
    }

    public UserDBO(String name, String password){
        this.id = 1;
        this.name = name;
        this.password = password;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
