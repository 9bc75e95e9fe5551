/*
 * Stores leaderboard entries in Realm, each made of a position, a user id, a full name, a score
 * and an integer type. No field carries @PrimaryKey. Realm therefore accepts any number of
 * identical rows and cannot update one in place by key. Entries can be told apart only by
 * comparing these field values.
 */
package es.dalrara.cpgo.model.dbo;

import io.realm.RealmObject;

public class LeaderboardDBO extends RealmObject {

    private Integer position;
    private Long idUser;
    private String fullName;
    private Integer score;
    private Integer type;

    /**
     * Public no-argument constructor that Realm needs; leaves every field null.
     */
    public LeaderboardDBO() {
    }

    public LeaderboardDBO(Integer position, Long idUser, String fullName, Integer score, Integer type) {
        this.position = position;
        this.idUser = idUser;
        this.fullName = fullName;
        this.score = score;
        this.type = type;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Long getIdUser() {
        return idUser;
    }

    public void setIdUser(Long idUser) {
        this.idUser = idUser;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
