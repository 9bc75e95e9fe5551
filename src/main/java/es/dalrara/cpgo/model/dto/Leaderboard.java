package es.dalrara.cpgo.model.dto;

/**
 * One row of a ranking. The server leaves type out; it is set to the ranking asked for.
 */
public class Leaderboard {
    private Integer position;
    private Long idUser;
    private String fullName;
    private Integer score;
    private Integer type;

    public Leaderboard(Integer position, Long idUser, String fullName, Integer score, Integer type) {
        this.position = position;
        this.idUser = idUser;
        this.fullName = fullName;
        this.score = score;
        this.type = type;
    }

    public Integer getPosition() {
        return position;
    }

    public Long getIdUser() {
        return idUser;
    }

    public String getFullName() {
        return fullName;
    }

    public Integer getScore() {
        return score;
    }

    public Integer getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
