/*
 * Carries a set of summary figures: session and card totals, their averages, a percentage of
 * correct cards and a count of days with sessions. The no-argument constructor sets every field to
 * zero, so an instance with no data never returns null from a getter. The full constructor stores
 * values as given, nulls included.
 */
package es.dalrara.cpgo.model.dto;

public class HomeStat {

    private Integer numSessions;
    private Integer numCards;
    /**
     * The averages are Double and percentageOkCards is Float, so callers must supply matching
     * boxed types, such as the 0d and 0f used by the default constructor.
     */
    private Double avgNumSessions;
    private Double avgNumCards;
    /**
     * Nothing here fixes or checks the scale, whether 0–100 or 0–1; the caller that fills it sets
     * it.
     */
    private Float percentageOkCards;
    private Integer daysWithSessions;

    public HomeStat() {
        this.numSessions = 0;
        this.numCards = 0;
        this.avgNumSessions = 0d;
        this.avgNumCards = 0d;
        this.percentageOkCards = 0f;
        this.daysWithSessions = 0;
    }

    public HomeStat(Integer numSessions, Integer numCards, Double avgNumSessions, Double avgNumCards, Float percentageOkCards, Integer daysWithSessions) {
        this.numSessions = numSessions;
        this.numCards = numCards;
        this.avgNumSessions = avgNumSessions;
        this.avgNumCards = avgNumCards;
        this.percentageOkCards = percentageOkCards;
        this.daysWithSessions = daysWithSessions;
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
}
