/*
 * Holds the figures of one study session: topic and subject ids, a card total split into okCards
 * and koCards, start and end dates and a sync flag. It carries two identifiers, a Long primaryKey
 * and an Integer idSession, which are set independently. The constructor links neither and checks
 * nothing, so numCards need not equal okCards plus koCards.
 */
package es.dalrara.cpgo.model.dto;

import java.util.Date;

public class Session {

    /**
     * A Long, while idSession is an Integer, so code comparing the two identifiers must not mix
     * them up.
     */
    private Long primaryKey;
    private Integer idSession;
    private Long idTopic;
    private Long idSubject;
    private Integer numCards;
    private Integer okCards;
    private Integer koCards;
    /**
     * When passed to HumanReadableTime, startDate and endDate must both be non-null, and endDate
     * should not be earlier.
     */
    private Date startDate;
    private Date endDate;
    private Boolean sync;

    public Session() {
    }

    public Session(Long primaryKey, Integer idSession, Long idTopic, Long idSubject, Integer numCards, Integer okCards, Integer koCards, Date startDate, Date endDate, Boolean sync) {
        this.primaryKey = primaryKey;
        this.idSession = idSession;
        this.idTopic = idTopic;
        this.idSubject = idSubject;
        this.numCards = numCards;
        this.okCards = okCards;
        this.koCards = koCards;
        this.startDate = startDate;
        this.endDate = endDate;
        this.sync = sync;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public Integer getIdSession() {
        return idSession;
    }

    public void setIdSession(Integer idSession) {
        this.idSession = idSession;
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

    public Integer getOkCards() {
        return okCards;
    }

    public void setOkCards(Integer okCards) {
        this.okCards = okCards;
    }

    public Integer getKoCards() {
        return koCards;
    }

    public void setKoCards(Integer koCards) {
        this.koCards = koCards;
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

    /**
     * Returns the boxed value, so using it directly in a condition throws NullPointerException
     * when sync was never set, as after the no-argument constructor.
     */
    public Boolean isSync() {
        return sync;
    }

    public void setSync(Boolean sync) {
        this.sync = sync;
    }
}
