package es.dalrara.cpgo.model.mapper;

import es.dalrara.cpgo.model.dbo.AchievementDBO;
import es.dalrara.cpgo.model.dbo.AchievementProgressDBO;
import es.dalrara.cpgo.model.dto.Achievement;
import es.dalrara.cpgo.model.dto.AchievementProgress;

/**
 * Clase para mapear Achievement/AchievementProgress.
 */
public class AchievementMapper {

    /**
     * Mapea un achievement a un achievementDBO.
     * @param achievement achievement a mapear.
     * @return achievementDBO correspondiente.
     */
    public static AchievementDBO achievementToAchievementDBO(Achievement achievement){

        // Copies fields in constructor order. The secret and deleted flags pass through as given,
        // so null defaulting happens only in the reverse mapping below. A null achievement throws
        // NullPointerException.
        return new AchievementDBO(
                achievement.getIdAchievement(),
                achievement.getName(),
                achievement.getDescription(),
                achievement.getNumLevels(),
                achievement.getSecret(),
                achievement.getLevel1(),
                achievement.getLevel2(),
                achievement.getLevel3(),
                achievement.getLevel4(),
                achievement.getLevel5(),
                achievement.getDeleted()
        );
    }

    /**
     * Mapea un achievementDBO a un achievement.
     * @param achievementDBO achievementDBO a mapear.
     * @return achievement correspondiente.
     */
    public static Achievement achievementDBOToAchievement(AchievementDBO achievementDBO){

        // A null secret or deleted flag read from storage becomes false here, so the returned
        // Achievement never carries null for either. Each of those getters is called twice when it
        // returns a value.
        return new Achievement(
                achievementDBO.getIdAchievement(),
                achievementDBO.getName(),
                achievementDBO.getDescription(),
                achievementDBO.getNumLevels(),
                achievementDBO.isSecret()==null?false: achievementDBO.isSecret(),
                achievementDBO.getLevel1(),
                achievementDBO.getLevel2(),
                achievementDBO.getLevel3(),
                achievementDBO.getLevel4(),
                achievementDBO.getLevel5(),
                achievementDBO.isDeleted()==null?false:achievementDBO.isDeleted()
        );
    }

    /**
     * Mapea un achievementProgress a un achievementProgressDBO.
     * @param achievementProgress achievementProgress a mapear.
     * @return achievementProgressDBO correspondiente.
     */
    public static AchievementProgressDBO achievementProgressToAchievementProgressDBO(AchievementProgress achievementProgress){
        // The four progress values are copied unchanged, with no null defaults.
        return new AchievementProgressDBO(
                achievementProgress.getIdAchievement(),
                achievementProgress.getCurrentLevel(),
                achievementProgress.getAmount(),
                achievementProgress.getDeleted()
        );
    }

    /**
     * Mapea un achievementProgressDBO a un achievementProgress.
     * @param achievementProgressDBO achievementProgressDBO a mapear.
     * @return achievementProgress correspondiente.
     */
    public static AchievementProgress achievementProgressDBOToAchievementProgress(AchievementProgressDBO achievementProgressDBO){
        // Unlike achievementDBOToAchievement, isDeleted() is passed as returned, without turning
        // null into false.
        return new AchievementProgress(
                achievementProgressDBO.getIdAchievement(),
                achievementProgressDBO.getCurrentLevel(),
                achievementProgressDBO.getAmount(),
                achievementProgressDBO.isDeleted()
        );
    }
}
