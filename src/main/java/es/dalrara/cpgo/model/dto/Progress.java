/*
 * Pairs an Achievement with its AchievementProgress so the two travel as one item. The only
 * constructor takes both, but neither is checked for null, and either can be replaced later
 * through setters.
 */
package es.dalrara.cpgo.model.dto;

public class Progress {

    private Achievement achievement;
    private AchievementProgress achievementProgress;

    public Progress(Achievement achievement, AchievementProgress achievementProgress) {
        this.achievement = achievement;
        this.achievementProgress = achievementProgress;
    }

    public Achievement getAchievement() {
        return achievement;
    }

    public void setAchievement(Achievement achievement) {
        this.achievement = achievement;
    }

    public AchievementProgress getAchievementProgress() {
        return achievementProgress;
    }

    public void setAchievementProgress(AchievementProgress achievementProgress) {
        this.achievementProgress = achievementProgress;
    }
}
