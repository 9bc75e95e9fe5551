/*
 * Pairs a date with two card counts, cardsOk and cardsKo; the only constructor needs all three, so
 * there is no empty instance.
 */
package es.dalrara.cpgo.model.dto;

import java.util.Date;

public class CardStat {
    private Date date;
    private Integer cardsOk;
    private Integer cardsKo;

    /**
     * Values are stored as given; a null date or count is not rejected.
     */
    public CardStat(Date date, Integer cardsOk, Integer cardsKo) {
        this.date = date;
        this.cardsOk = cardsOk;
        this.cardsKo = cardsKo;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Integer getCardsOk() {
        return cardsOk;
    }

    public void setCardsOk(Integer cardsOk) {
        this.cardsOk = cardsOk;
    }

    public Integer getCardsKo() {
        return cardsKo;
    }

    public void setCardsKo(Integer cardsKo) {
        this.cardsKo = cardsKo;
    }
}
