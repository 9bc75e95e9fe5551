/*
 * Three boxed fields, all null after the no-argument constructor until setters fill them. Nothing
 * here links idCard to an existing card or studyDate to the enclosing session's dates.
 */
package es.dalrara.cpgo.model.dto;

import java.util.Date;

/**
 * A card studied in a SessionForm: the card, whether it was answered
 * correctly and when it was studied.
 */

public class StudiedCardForm {

    private Long idCard;
    /**
     * A boxed Boolean, so using it directly in a condition throws NullPointerException when unset;
     * code counting right and wrong answers must handle null on its own.
     */
    private Boolean correctAnswer;
    private Date studyDate;

    public Long getIdCard() {
        return idCard;
    }

    public void setIdCard(Long idCard) {
        this.idCard = idCard;
    }

    public Boolean getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(Boolean correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public Date getStudyDate() {
        return studyDate;
    }

    public void setStudyDate(Date studyDate) {
        this.studyDate = studyDate;
    }

    public StudiedCardForm(Long idCard, Boolean correctAnswer, Date studyDate) {
        this.idCard = idCard;
        this.correctAnswer = correctAnswer;
        this.studyDate = studyDate;
    }

    public StudiedCardForm() {
    }
}
