/*
 * Pairs a date with a session count as one point of session statistics; the only constructor needs
 * both and stores them without checks.
 */
package es.dalrara.cpgo.model.dto;

import java.util.Date;

public class SessionStat {
    private Date date;
    private Integer numSessions;

    public SessionStat(Date date, Integer numSessions) {
        this.date = date;
        this.numSessions = numSessions;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Integer getNumSessions() {
        return numSessions;
    }

    public void setNumSessions(Integer numSessions) {
        this.numSessions = numSessions;
    }
}
