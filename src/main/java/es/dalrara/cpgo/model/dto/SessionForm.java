/*
 * Gathers a session's header values and its list of StudiedCardForm entries into one object with
 * no behaviour of its own. Unlike Session it has no ok or ko totals and no sync flag; those can
 * only come from the cards' correctAnswer values. numCards is stored apart from cards, so nothing
 * keeps it equal to the list size.
 */
package es.dalrara.cpgo.model.dto;

import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.List;

/**
 * Non-persistent form of a study session together with its studied cards.
 */
public class SessionForm {

    @PrimaryKey
    private Long primaryKey;
    private Long idTopic;
    private Long idSubject;
    private Integer numCards;
    private Date startDate;
    private Date endDate;
    /**
     * The list is stored by reference, not copied, so later changes made by the caller show
     * through getCards.
     */
    private List<StudiedCardForm> cards;

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public Long getIdTopic() {
        return idTopic;
    }

    public void setIdTopic(Long idTopic) {
        this.idTopic = idTopic;
    }

    public Long getIdSubject() {
        return idSubject;
    }

    public void setIdSubject(Long idSubject) {
        this.idSubject = idSubject;
    }

    public Integer getNumCards() {
        return numCards;
    }

    public void setNumCards(Integer numCards) {
        this.numCards = numCards;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public List<StudiedCardForm> getCards() {
        return cards;
    }

    public void setCards(List<StudiedCardForm> cards) {
        this.cards = cards;
    }

    /**
     * The two Long ids follow the Long key with the same type, so swapping any of the first three
     * arguments still compiles.
     */
    public SessionForm(Long primaryKey, Long idTopic, Long idSubject, Integer numCards, Date startDate, Date endDate, List<StudiedCardForm> cards) {
        this.primaryKey = primaryKey;
        this.idTopic = idTopic;
        this.idSubject = idSubject;
        this.numCards = numCards;
        this.startDate = startDate;
        this.endDate = endDate;
        this.cards = cards;
    }

    public SessionForm() {
    }
}
