/*
 * Holds a user's standing on one achievement: which achievement, the level reached, an amount and
 * a deletion flag. All are boxed values that stay null after the no-argument constructor until
 * setters fill them.
 */
package es.dalrara.cpgo.model.dto;

public class AchievementProgress {
    private Long idAchievement;
    private Integer currentLevel;
    private Integer amount;
    /**
     * Exposed through getDeleted and setDeleted, not through accessors named after the field;
     * unboxing a null value throws NullPointerException.
     */
    private Boolean isDeleted;

    public AchievementProgress() {
    }

    public AchievementProgress(Long idAchievement, Integer currentLevel, Integer amount, Boolean isDeleted) {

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

    public Boolean getDeleted() {
        return isDeleted;
    }

    public void setDeleted(Boolean deleted) {
        isDeleted = deleted;
    }
}
