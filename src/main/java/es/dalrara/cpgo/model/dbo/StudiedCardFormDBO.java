package es.dalrara.cpgo.model.dbo;

import io.realm.RealmObject;

import java.util.Date;

/**
 * La clase {@code StudiedCardFormDBO} contiene los datos de una sección de estudio realizada a una tarjeta, los datos son
 * el id de la tarjeta, si fue acertada o no y cuando fue respondida la tarjeta.
 */
public class StudiedCardFormDBO extends RealmObject {

    /**
     * No field is a primary key, so each answer is stored as its own row, even for the same card.
     * idCard is a plain number, not a Realm link.
     */
    private Long  idCard;
    private Boolean correctAnswer;
    private Date    studyDate;

    /**
     * Constructor que inicializa los atributos
     *
     * @param idCard        id de la tarjeta.
     * @param correctAnswer true si es un acierto.
     * @param studyDate     fecha de cuando la tarjeta fue respondida.
     */
    public StudiedCardFormDBO(Long idCard, Boolean correctAnswer, Date studyDate) {
        this.idCard = idCard;
        this.correctAnswer = correctAnswer;
        this.studyDate = studyDate;
    }

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public StudiedCardFormDBO() {}

    /*
    GETTERS
     */
    public Long getIdCard() {
        return idCard;
    }

    public Boolean getCorrectAnswer() {
        return correctAnswer;
    }

    public Date getStudyDate() {
        return studyDate;
    }

    /*
    SETTERS
     */
    public void setIdCard(Long idCard) {
        this.idCard = idCard;
    }

    public void setCorrectAnswer(Boolean correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public void setStudyDate(Date studyDate) {
        this.studyDate = studyDate;
    }
}
