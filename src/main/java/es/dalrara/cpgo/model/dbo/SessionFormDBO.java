/*
 * Stores a session in Realm, keyed by a caller-supplied Long primaryKey. It holds topic and
 * subject ids, a card count, start and end dates, and a RealmList of StudiedCardFormDBO objects.
 * Unlike SessionDBO it carries no ok or ko counts and no sync flag. The list instead links each
 * session to its StudiedCardFormDBO rows, and all fields are set through the full constructor or
 * the setters.
 */
package es.dalrara.cpgo.model.dbo;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class SessionFormDBO extends RealmObject {
    @PrimaryKey
    private Long primaryKey;
    private Long idTopic;
    private Long idSubject;
    private Integer numCards;
    private Date startDate;
    private Date endDate;
    /**
     * Realm keeps this field as an ordered to-many link. numCards is held separately, and nothing
     * here ties it to cards.size().
     */
    private RealmList<StudiedCardFormDBO> cards;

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



    public RealmList<StudiedCardFormDBO> getCards() {
        return cards;
    }

    public void setCards(RealmList<StudiedCardFormDBO> cards) {
        this.cards = cards;
    }

    public SessionFormDBO(Long primaryKey, Long idTopic, Long idSubject, Integer numCards, Date startDate, Date endDate, RealmList<StudiedCardFormDBO> cards) {
        this.primaryKey = primaryKey;
        this.idTopic = idTopic;
        this.idSubject = idSubject;
        this.numCards = numCards;
        this.startDate = startDate;
        this.endDate = endDate;
        this.cards = cards;
    }

    /**
     * Public no-argument constructor for Realm. On an unmanaged instance, cards stays null, so
     * setCards must be called before adding elements through getCards.
     */
    public SessionFormDBO() {
    }
}
