/*
 * Groups per-table modification dates and the id of the last user session into one object mapped
 * by Gson. Every field has @Expose and a @SerializedName equal to its Java name. A Gson instance
 * set to honour only exposed fields therefore reads and writes all eight under those keys, and
 * renaming a Java field leaves the JSON key unchanged. The no-argument constructor leaves every
 * field null, and fields missing from the incoming JSON stay null. Several accessors use shortened
 * names that differ from the JSON keys.
 */
package es.dalrara.cpgo.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Object to store the last update dates of the tables,
 * together with the identifier of the last session the user has made.
 */

public class LastUpdate {

    @Expose
    @SerializedName("lastUpdateAchievements")
    private Date lastUpdateAchievements;
    @Expose
    @SerializedName("lastUpdateBlocks")
    private Date lastUpdateBlocks;
    @Expose
    @SerializedName("lastUpdateCards")
    private Date lastUpdateCards;
    @Expose
    @SerializedName("lastUpdateSubjects")
    private Date lastUpdateSubjects;
    @Expose
    @SerializedName("lastUpdateTopics")
    private Date lastUpdateTopics;
    @Expose
    @SerializedName("lastUpdateUserSubjects")
    private Date lastUpdateUserSubjects;
    @Expose
    @SerializedName("lastUpdateUserAchievements")
    private Date lastUpdateUserAchievements;
    /**
     * Boxed Integer, like idSession in Session, so it stays null when the key is absent.
     */
    @Expose
    @SerializedName("lastUserSession")
    private Integer lastUserSession; //ID of the session

    public LastUpdate() {
    }

    /**
     * Arguments follow field order, and the first seven are all Date, so swapping two of them
     * still compiles and silently assigns the wrong tables.
     */
    public LastUpdate(Date lastUpdateAchievements, Date lastUpdateBlocks, Date lastUpdateCards, Date lastUpdateSubjects, Date lastUpdateTopics, Date lastUpdateUserSubjects, Date lastUpdateUserAchievements, Integer lastUserSession) {
        this.lastUpdateAchievements = lastUpdateAchievements;
        this.lastUpdateBlocks = lastUpdateBlocks;
        this.lastUpdateCards = lastUpdateCards;
        this.lastUpdateSubjects = lastUpdateSubjects;
        this.lastUpdateTopics = lastUpdateTopics;
        this.lastUpdateUserSubjects = lastUpdateUserSubjects;
        this.lastUpdateUserAchievements = lastUpdateUserAchievements;
        this.lastUserSession = lastUserSession;
    }

    /**
     * Returns lastUpdateAchievements; the getter's name is shortened while its setter keeps the
     * full field name.
     */
    public Date getLastUpdateAch() {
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

    public Date getLastUpdateUserSub() {
        return lastUpdateUserSubjects;
    }

    public void setLastUpdateUserSubjects(Date lastUpdateUserSubjects) {
        this.lastUpdateUserSubjects = lastUpdateUserSubjects;
    }

    /**
     * Returns lastUpdateUserAchievements; the getter and setter share the shortened form.
     */
    public Date getLastUpdateUserAch() {
        return lastUpdateUserAchievements;
    }

    public void setLastUpdateUserAch(Date lastUpdateUserAchievements) {
        this.lastUpdateUserAchievements = lastUpdateUserAchievements;
    }

    public Integer getLastUserSession() {
        return lastUserSession;
    }

    public void setLastUserSession(Integer lastUserSession) {
        this.lastUserSession = lastUserSession;
    }
}
