/*
 * Keeps one Realm row of Date stamps, one per kind of data (achievements, blocks, cards, subjects,
 * topics, user subjects and user achievements), plus an Integer lastUserSession. Every constructor
 * fixes the primary key ID at 1, so instances built here all address the same row instead of
 * adding new ones. Each field apart from ID is boxed and nullable. After the no-argument
 * constructor, an unset stamp reads as null.
 */
package es.dalrara.cpgo.model.dbo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class LastUpdateDBO extends RealmObject {

    @PrimaryKey
    private int ID;
    private Date lastUpdateAchievements;
    private Date lastUpdateBlocks;
    private Date lastUpdateCards;
    private Date lastUpdateSubjects;
    private Date lastUpdateTopics;
    private Date lastUpdateUserSubjects;
    private Date lastUpdateUserAchievements;
    /**
     * An Integer rather than a Date, unlike its neighbours. Realm keeps it nullable, so
     * getLastUserSession may return null, and unboxing it then throws NullPointerException.
     */
    private Integer lastUserSession;

    /**
     * Arguments follow field order. All seven Date parameters share one type, so swapping two
     * still compiles and silently stores each stamp under the wrong field.
     */
    public LastUpdateDBO(Date lastUpdateAchievements, Date lastUpdateBlocks, Date lastUpdateCards, Date lastUpdateSubjects, Date lastUpdateTopics, Date lastUpdateUserSubjects, Date lastUpdateUserAchievements, Integer lastUserSession) {
        this.ID=1;
        this.ID = 1;
        this.lastUpdateAchievements = lastUpdateAchievements;
        this.lastUpdateBlocks = lastUpdateBlocks;
        this.lastUpdateCards = lastUpdateCards;
        this.lastUpdateSubjects = lastUpdateSubjects;
        this.lastUpdateTopics = lastUpdateTopics;
        this.lastUpdateUserSubjects = lastUpdateUserSubjects;
        this.lastUpdateUserAchievements = lastUpdateUserAchievements;
        this.lastUserSession=lastUserSession;
    }

    /**
     * Public no-argument constructor required by Realm; sets only the key, leaving every stamp and
     * lastUserSession null.
     */
    public LastUpdateDBO() {
        this.ID=1;
    }

    public int getID() {
        return ID;
    }

    /**
     * Any value other than 1 makes the instance address a different row from the one the
     * constructors target.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    public Date getLastUpdateAchievements() {
        return lastUpdateAchievements;
    }

    public void setLastUpdateAchievements(Date lastUpdateAchievements) {
        this.lastUpdateAchievements = lastUpdateAchievements;
    }

    public Date getLastUpdateBlocks() {
        return lastUpdateBlocks;
    }

    public void setLastUpdateBlocks(Date lastUpdateBlocks) {
        this.lastUpdateBlocks = lastUpdateBlocks;
    }

    public Date getLastUpdateCards() {
        return lastUpdateCards;
    }

    public void setLastUpdateCards(Date lastUpdateCards) {
        this.lastUpdateCards = lastUpdateCards;
    }

    public Date getLastUpdateSubjects() {
        return lastUpdateSubjects;
    }

    public void setLastUpdateSubjects(Date lastUpdateSubjects) {
        this.lastUpdateSubjects = lastUpdateSubjects;
    }

    public Date getLastUpdateTopics() {
        return lastUpdateTopics;
    }

    public void setLastUpdateTopics(Date lastUpdateTopics) {
        this.lastUpdateTopics = lastUpdateTopics;
    }

    public Date getLastUpdateUserSubjects() {
        return lastUpdateUserSubjects;
    }

    public void setLastUpdateUserSubjects(Date lastUpdateUserSubjects) {
        this.lastUpdateUserSubjects = lastUpdateUserSubjects;
    }

    public Date getLastUpdateUserAchievements() {
        return lastUpdateUserAchievements;
    }

    public void setLastUpdateUserAchievements(Date lastUpdateUserAchievements) {
        this.lastUpdateUserAchievements = lastUpdateUserAchievements;
    }

    public Integer getLastUserSession() {
        return lastUserSession;
    }

    public void setLastUserSession(Integer lastUserSession) {
        this.lastUserSession = lastUserSession;
    }

}
