/*
 * Records one study session in Realm: topic and subject ids, card counts split into numCards,
 * okCards and koCards, start and end dates, and a sync flag. The Long primaryKey comes from the
 * caller, so each distinct key yields its own row, and reusing a key overwrites or collides with a
 * stored session. idSession is a separate Integer that is not the key. Nothing here checks that
 * okCards plus koCards equals numCards, or that endDate falls after startDate.
 */
package es.dalrara.cpgo.model.dbo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class SessionDBO extends RealmObject {

    @PrimaryKey
    private Long primaryKey;
    private Integer idSession;
    private Long idTopic;
    private Long idSubject;
    private Integer numCards;
    private Integer okCards;
    private Integer koCards;
    private Date startDate;
    private Date endDate;
    /**
     * Boxed Boolean, so isSync returns null until set. A test like if (s.isSync()) throws
     * NullPointerException for a session built with the no-argument constructor.
     */
    private Boolean sync;

    /**
     * Parameters follow field order. numCards, okCards and koCards are adjacent Integers, so
     * swapping two compiles and stores the counts under the wrong names.
     */
    public SessionDBO(Long primaryKey, Integer idSession, Long idTopic, Long idSubject, Integer numCards, Integer okCards, Integer koCards, Date startDate, Date endDate, Boolean sync) {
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

    /**
     * Public no-argument constructor that Realm requires; every field, including primaryKey, stays
     * null.
     */
    public SessionDBO() {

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

    public Boolean isSync() {
        return sync;
    }

    public void setSync(Boolean sync) {
        this.sync = sync;
    }



}
