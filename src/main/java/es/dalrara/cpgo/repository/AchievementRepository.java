/*
 * Stores achievements and per-achievement progress in the Realm held by this repository,
 * converting between DTOs and database objects through AchievementMapper in both directions.
 * Writes go one item per transaction: achievements asynchronously, progress synchronously. So a
 * progress save has committed when its loop returns, while achievement saves may still be pending.
 * Reads run as queries on the calling thread and return mapped DTOs, or null when a lookup finds
 * nothing. Clearing removes progress and achievements together in one synchronous transaction.
 */
package es.dalrara.cpgo.repository;

import es.dalrara.cpgo.model.dbo.AchievementDBO;
import es.dalrara.cpgo.model.dbo.AchievementProgressDBO;
import es.dalrara.cpgo.model.dto.Achievement;
import es.dalrara.cpgo.model.dto.AchievementProgress;
import es.dalrara.cpgo.model.mapper.AchievementMapper;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class AchievementRepository {

    private Realm mReal;

    public AchievementRepository(Realm mReal) {
        this.mReal = mReal;
    }

    /**
     * Each achievement gets its own asynchronous transaction, so a failure in one does not roll
     * back the others, and this method returns before any of them has committed.
     */
    public void saveOrUpdateAchievements(List<Achievement> achievements) {
        for (Achievement achievement : achievements) {
            saveOrUpdateAchievement(achievement);
        }
    }

    private void saveOrUpdateAchievement(final Achievement achievement) {

        mReal.executeTransactionAsync(
                new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.copyToRealmOrUpdate(AchievementMapper.achievementToAchievementDBO(achievement));

                    }
                });
    }

    public void saveOrUpdateAchievementsProgress(List<AchievementProgress> progressList) {
        for (AchievementProgress progress : progressList) {
            saveOrUpdateAchievementProgress(progress);
        }
    }

    /**
     * Unlike achievements, progress is written synchronously, so findAchievementProgressById on
     * the same Realm can see it as soon as this returns.
     */
    private void saveOrUpdateAchievementProgress(final AchievementProgress progress) {

        mReal.executeTransaction(
                new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.copyToRealmOrUpdate(AchievementMapper.achievementProgressToAchievementProgressDBO(progress));

                    }
                });
    }

    /**
     * Copies every stored row into a plain ArrayList of DTOs; an empty table gives an empty list,
     * never null.
     */
    public List<Achievement> getAllAchievementsFromDatabase() {
        List<Achievement> achievements = new ArrayList<>();
        RealmResults<AchievementDBO> achievementsDB = mReal.where(AchievementDBO.class).findAll();
        for (AchievementDBO achievementDB : achievementsDB) {
            achievements.add(AchievementMapper.achievementDBOToAchievement(achievementDB));
        }
        return achievements;
    }

    /**
     * Looks up by the idAchievement field and returns null rather than throwing when no row
     * matches.
     */
    public Achievement findAchievementById(Long idAchievement) {
        AchievementDBO achievementDBOItem = mReal.where(AchievementDBO.class).equalTo("idAchievement", idAchievement).findFirst();
        if (achievementDBOItem == null) {
            return null;
        } else {
            return AchievementMapper.achievementDBOToAchievement(achievementDBOItem);
        }
    }

    public AchievementProgress findAchievementProgressById(Long idAchievement) {
        AchievementProgressDBO achievementProgressDBO = mReal.where(AchievementProgressDBO.class).equalTo("idAchievement", idAchievement).findFirst();
        if (achievementProgressDBO == null) {
            return null;
        } else {
            return AchievementMapper.achievementProgressDBOToAchievementProgress(achievementProgressDBO);
        }
    }

    public void deleteAllAchievements() {
        mReal.executeTransaction(
                new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.delete(AchievementProgressDBO.class);
                        realm.delete(AchievementDBO.class);
                    }
                }
        );
    }
}
