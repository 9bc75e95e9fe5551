package es.dalrara.cpgo.manager;

import es.dalrara.cpgo.manager.callback.ResultCallback;
import es.dalrara.cpgo.manager.callback.ResultCallbackWithNumber;
import es.dalrara.cpgo.model.dto.Achievement;
import es.dalrara.cpgo.model.dto.AchievementProgress;
import es.dalrara.cpgo.model.dto.Progress;
import es.dalrara.cpgo.network.ApiService;
import es.dalrara.cpgo.network.util.ApiFilter;
import es.dalrara.cpgo.repository.AchievementRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Class to manage the communication with the achievement repository
 * It will provide all the methods that the Achievement repository provides so
 * if the implementation of it is changed, only need to change the manager
 */
public class AchievementManager {

   private AchievementRepository mAchievementRepository;
   private SharedPreferencesManager mSharedPreferencesManager;
   private ApiService mApiService;

   public AchievementManager(AchievementRepository achievementRepository, SharedPreferencesManager sharedPreferencesManager, ApiService apiService) {
      mAchievementRepository = achievementRepository;
      mSharedPreferencesManager = sharedPreferencesManager;
      mApiService = apiService;
   }


   /**
    * Method that download all the achievements data and save it into
    * the repository
    *
    * @param callback
    */
   public void downloadAchievementsAndSave(final ResultCallback callback) {
      mApiService.getAuthClient().getGenericAchievements(new Callback<List<Achievement>>() {
         @Override
         public void success(List<Achievement> achievementList, Response response) {
            //Save it into the repository
            mAchievementRepository.saveOrUpdateAchievements(achievementList);
            //Return 0K to the caller
            callback.resultOK();
         }

         @Override
         public void failure(RetrofitError error) {
            callback.resultError();
         }
      });
   }

   /**
    * Method to get all the achievement progress for the user and save it
    * into the Repository
    *
    * @param callback
    */
   public void downloadAchievementProgressAndSave(final ResultCallbackWithNumber callback) {

      // Asks only for progress changed since the last stored achievement sync time, so each call
      // is an incremental download.
      mApiService.getAuthClient().getAchievementsProgressFromDate(ApiFilter.buildFilterForTimeStamp(mSharedPreferencesManager.getLastAchievement()), new Callback<List<AchievementProgress>>() {
         @Override
         public void success(List<AchievementProgress> achievementProgresses, Response response) {
            // The changed-level count compares against the stored progress, so it must run before
            // the save below. Saving first would make every level match and always report 0.
            int changedLevels = calculateChangedLevelsProgress(achievementProgresses);
            //Save it into the repository
            mAchievementRepository.saveOrUpdateAchievementsProgress(achievementProgresses);
            // The sync time moves forward only after a successful download. On failure the old
            // timestamp stays, so the next call asks again from the same point.
            mSharedPreferencesManager.setLastAchievementTime(new Date());
            // Reported once saved, so the callback reads the new progress from the database.
            callback.resultOK(changedLevels);
         }

         @Override
         public void failure(RetrofitError error) {
            callback.resultError();
         }
      });

   }

   /**
    * Counts downloaded entries whose current level differs from the stored one. Entries with no
    * stored progress are not counted. An empty list gives 0.
    */
   private int calculateChangedLevelsProgress(List<AchievementProgress> achievementProgresses) {
      int counter = 0;
      for (AchievementProgress achievement : achievementProgresses) {
         AchievementProgress storedProgress = mAchievementRepository.findAchievementProgressById(achievement.getIdAchievement());
         if (storedProgress != null) {
            if (!achievement.getCurrentLevel().equals(storedProgress.getCurrentLevel())) {
               counter++;
            }
         }
      }
      return counter;
   }

   public List<Progress> getSortedProgressFromDatabase() {
      List<Progress> sortedList = new ArrayList<>();
      List<Progress> finalList = new ArrayList<>();
      //Get a list with all the achievements from the repository
      List<Achievement> achievementList = mAchievementRepository.getAllAchievementsFromDatabase();

      //Get the progress of all the achievements and make the corresponding objects
      for (Achievement achievement : achievementList) {
         //Get the achievement progress from the database
         AchievementProgress achievementProgress = mAchievementRepository.findAchievementProgressById(achievement.getIdAchievement());
         // Achievements with no stored progress get a zero placeholder, so the comparator and the
         // bar helpers below never see null progress.
         Progress progress = new Progress(achievement, achievementProgress != null ? achievementProgress : new AchievementProgress(achievement.getIdAchievement(), 0, 0, false));
         // Secret achievements are listed only once stored progress reaches level 1 or higher.
         if (achievement.getSecret()) {
            //Only return the secret achievements if they are already unlocked
            if (achievementProgress != null && achievementProgress.getCurrentLevel() >= 1) {
               sortedList.add(progress);
            }
         } else {
            sortedList.add(progress);
         }
      }
      //Sort the arrays in order of progress
      Collections.sort(sortedList, new Comparator<Progress>() {
         @Override
         public int compare(Progress lhs, Progress rhs) {

            // Higher current level sorts first. On equal levels, the one further along its current
            // bar sorts first. Example: levels 3 and 1 give 1 - 3 = -2, so the level-3 entry comes
            // first.
            int actualValueFirst, actualValueSecond;
            //If the currentLevels match, return the order by the actual
            if (lhs.getAchievementProgress().getCurrentLevel().equals(rhs.getAchievementProgress().getCurrentLevel())) {
               actualValueFirst = getActualProgressBarLevel(lhs.getAchievement(), lhs.getAchievementProgress().getAmount());
               actualValueSecond = getActualProgressBarLevel(rhs.getAchievement(), rhs.getAchievementProgress().getAmount());
            } else {
               actualValueFirst = lhs.getAchievementProgress().getCurrentLevel();
               actualValueSecond = rhs.getAchievementProgress().getCurrentLevel();
            }

            return actualValueSecond - actualValueFirst;
         }
      });

      //Make the top all the completed achievements
      for (Progress progress : sortedList) {

         // Both values come from the same level segment. They are equal when the bar is full, e.g.
         // 15 of 15, or 1 of 1 once past the threshold.
         int actualValue = getActualProgressBarLevel(progress.getAchievement(), progress.getAchievementProgress().getAmount());
         int maxValue = getMaxProgressBarLevel(progress.getAchievement(), progress.getAchievementProgress().getAmount());

         //If the achievement its finished, its completed so its allocated at the top
         if (progress.getAchievementProgress().getCurrentLevel().intValue() == progress.getAchievement().getNumLevels().intValue() && actualValue == maxValue) {
            finalList.add(0, progress);
         } else if (!progress.getAchievement().getSecret()) {
            // Non-secret unfinished achievements keep their sorted order after the finished ones.
            finalList.add(progress);
         } else {
            //Only return the secret achievements if they are already unlocked
            if (progress.getAchievementProgress().getAmount() > 0) {
               finalList.add(progress);
            }
         }
      }

      return finalList;
   }

   public void deleteAllAchievements() {
      mAchievementRepository.deleteAllAchievements();
   }


   /**
    * Returns the size of the segment the amount is in, used as the bar maximum. Example: level1 =
    * 10, level2 = 25, amount = 12 gives level 1 and a maximum of 25 - 10 = 15.
    */
   public static int getMaxProgressBarLevel(Achievement achievement, Integer amount) {
      int level = getProgressBarLevel(achievement, amount);
      switch (level) {
         case 0:
            // A result of 1, matching getActualProgressBarLevel, shows a full bar. This happens
            // when the amount is past the threshold, e.g. numLevels = 1, level1 = 10, amount = 11
            // gives 1 of 1.
            return (amount > achievement.getLevel1()) ? 1 : achievement.getLevel1();
         case 1:
            return (amount > achievement.getLevel2()) ? 1 : achievement.getLevel2() - achievement.getLevel1();

         case 2:
            return (amount > achievement.getLevel3()) ? 1 : achievement.getLevel3() - achievement.getLevel2();

         case 3:
            return (amount > achievement.getLevel4()) ? 1 : achievement.getLevel4() - achievement.getLevel3();

         case 4:
            return (amount > achievement.getLevel5())? 1 : achievement.getLevel5() - achievement.getLevel4();

         default:
            return 1;
      }

   }

   /**
    * Returns the amount reached inside the current segment, as the bar position. Example: level1 =
    * 10, level2 = 25, amount = 12 gives 12 - 10 = 2 of 15.
    */
   public static int getActualProgressBarLevel(Achievement achievement, Integer amount) {
      int level = getProgressBarLevel(achievement, amount);
      switch (level) {
         case 0:
            // An amount above the threshold reports 1, paired with a maximum of 1, so the bar
            // shows as full.
            return (amount > achievement.getLevel1()) ? 1 : amount;
         case 1:
            return (amount > achievement.getLevel2()) ? 1 : amount - achievement.getLevel1();

         case 2:
            return (amount > achievement.getLevel3()) ? 1 : amount - achievement.getLevel2();

         case 3:
            return (amount > achievement.getLevel4()) ? 1 : amount - achievement.getLevel3();

         case 4:
            return (amount > achievement.getLevel5())? 1 : amount - achievement.getLevel4();

         default:
            return 1;
      }
   }

   /**
    * Method to calculate the number of levels that needs to be finished for the Achievement progress bar
    *
    * @param achievement Achievement to extract the level data
    * @param amount      Input value that we need to convert into a progress bar value
    * @return
    */
   private static int getProgressBarLevel(Achievement achievement, Integer amount) {

      // Returns the index of the first threshold not yet reached. Only the first numLevels
      // thresholds are checked. Indices above 4 are returned as they are.
      for (int i = 0; i < achievement.getNumLevels(); i++) {
         switch (i) {
            case 0:
               if (amount < achievement.getLevel1()) {
                  return i;
               }
               break;
            case 1:
               if (amount < achievement.getLevel2()) {
                  return i;
               }
               break;
            case 2:
               if (amount < achievement.getLevel3()) {
                  return i;
               }
               break;
            case 3:
               if (amount < achievement.getLevel4()) {
                  return i;
               }
               break;
            case 4:
               if (amount < achievement.getLevel5()) {
                  return i;
               }
               break;
            default:
               return i;

         }
      }

      // Reached when every checked threshold is met, or when numLevels is 0 or less. The callers'
      // "amount > level" branches then give a 1 of 1 bar.
      return 0;

   }

   /**
    * The image URL is the API's image path with the achievement id appended.
    */
   public static String getImageURL(Long idAchievement) {
      return ApiService.IMAGE_BASE_URL + idAchievement;
   }


   /**
    * REPOSITORY METHODS
    */

   /**
    * Method to save a list of achievements into the database Repository
    *
    * @param achievementList List with the corresponding achievement objects
    */
   public void saveOrUpdateAchievements(List<Achievement> achievementList) {
      mAchievementRepository.saveOrUpdateAchievements(achievementList);
   }

   /**
    * Method to save a list of achievementProgress into the database Repository
    */
   public void saveOrUpdateAchievementsProgress(List<AchievementProgress> achievementProgressList) {
      mAchievementRepository.saveOrUpdateAchievementsProgress(achievementProgressList);
   }

}
