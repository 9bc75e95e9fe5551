/*
 * Holds one Realm row of aggregate study figures: session and card counts, their averages, a
 * percentage of ok cards and a count of days with sessions. Both constructors set the primary key
 * ID to 1, so every instance built here targets the same single row. Writing a fresh instance over
 * a stored one therefore needs an update-style Realm insert, or the two clash on the key. The
 * no-argument constructor leaves every statistic null.
 */
package es.dalrara.cpgo.model.dbo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class HomeStatDBO extends RealmObject {
    @PrimaryKey
    private int ID;
    /**
     * The statistic fields are boxed, so Realm allows null in each and a getter may return null;
     * unboxing that result throws NullPointerException.
     */
    private Integer numSessions;
    private Integer numCards;
    private Double avgNumSessions;
    private Double avgNumCards;
    private Float percentageOkCards;
    private Integer daysWithSessions;

    public HomeStatDBO(Integer numSessions, Integer numCards, Double avgNumSessions, Double avgNumCards, Float percentageOkCards, Integer daysWithSessions) {
        this.ID=1;
        this.numSessions = numSessions;
        this.numCards = numCards;
        this.avgNumSessions = avgNumSessions;
        this.avgNumCards = avgNumCards;
        this.percentageOkCards = percentageOkCards;
        this.daysWithSessions = daysWithSessions;
    }

    /**
     * Realm needs a public no-argument constructor to build managed objects; this one still pins
     * ID to 1.
     */
    public HomeStatDBO() {
        this.ID=1;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public Integer getNumSessions() {
        return numSessions;
    }

    public void setNumSessions(Integer numSessions) {
        this.numSessions = numSessions;
    }

    public Integer getNumCards() {
        return numCards;
    }

    public void setNumCards(Integer numCards) {
        this.numCards = numCards;
    }

    public Double getAvgNumSessions() {
        return avgNumSessions;
    }

    public void setAvgNumSessions(Double avgNumSessions) {
        this.avgNumSessions = avgNumSessions;
    }

    public Double getAvgNumCards() {
        return avgNumCards;
    }

    public void setAvgNumCards(Double avgNumCards) {
        this.avgNumCards = avgNumCards;
    }

    public Float getPercentageOkCards() {
        return percentageOkCards;
    }

    public void setPercentageOkCards(Float percentageOkCards) {
        this.percentageOkCards = percentageOkCards;
    }

    public Integer getDaysWithSessions() {
        return daysWithSessions;
    }

    public void setDaysWithSessions(Integer daysWithSessions) {
        this.daysWithSessions = daysWithSessions;
    }
}
