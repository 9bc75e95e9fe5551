/*
 * Realm-persisted progress row, one per idAchievement value. It holds a current level, an amount
 * and a deleted flag as nullable boxed fields.
 */
package es.dalrara.cpgo.model.dbo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AchievementProgressDBO extends RealmObject {

    /**
     * As the primary key, storing progress for an id that already has a row must update that row
     * rather than add a second one.
     */
    @PrimaryKey
    private Long idAchievement;
    private Integer currentLevel;
    private Integer amount;
    private Boolean isDeleted;

    public AchievementProgressDBO() {
    }

    /**
     * Stores the values as given; nothing checks that currentLevel or amount fall in any range.
     */
    public AchievementProgressDBO(Long idAchievement, Integer currentLevel, Integer amount, Boolean isDeleted) {
        this.idAchievement = idAchievement;
        this.currentLevel = currentLevel;
        this.amount = amount;
        this.isDeleted = isDeleted;
    }

    public Long getIdAchievement() {
        return idAchievement;
    }

    public void setIdAchievement(Long idAchievement) {
        this.idAchievement = idAchievement;
    }

    public Integer getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(Integer currentLevel) {
        this.currentLevel = currentLevel;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(Boolean deleted) {
        isDeleted = deleted;
    }
}
