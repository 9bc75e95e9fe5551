/*
 * Reads and writes user settings in the SharedPreferences passed to the constructor, each under
 * its own key with a fixed default when the key is absent. Every setter opens a new editor and
 * calls apply, which updates the in-memory values at once and writes to disk asynchronously. Dates
 * are stored as millisecond longs and rebuilt on read. Difficulty labels come from string-array
 * resources indexed by the stored level.
 */
package es.dalrara.cpgo.manager;

import android.content.SharedPreferences;

import es.dalrara.cpgo.App;
import es.dalrara.cpgo.R;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class SharedPreferencesManager {


    public static final String APP_SETTINGS = "getInstance";

    private static final String CARD_SPEED_NUMBER = "card_number_global";
    private static final String CARD_GLOBAL_NUMBER = "card_number_speed";
    private static final String CARD_FAILED_NUMBER = "card_number_failed";
    private static final String FIRST_RUN_COMPLETE = "first_run_complete";
    private static final String ORDER_TYPE = "order_type";
    private static final String DIFFICULT_LEVEL = "difficult_level";
    private static final String LAST_ACHIEVEMENT_TIME = "last_achievement_time";
    private static final String LAST_LEADERBOARD_CHECK = "last_leaderboard_check";
    private SharedPreferences mSharedPreferences;

    public SharedPreferencesManager(SharedPreferences mSharedPreferences) {
        this.mSharedPreferences = mSharedPreferences;
    }

    private SharedPreferences getSharedPreferences() {
        return mSharedPreferences;
    }

    public int getMaxCardsGlobal() {
        // Defaults to 20 cards when nothing has been saved; the quick and failed limits use the
        // same default.
        return getSharedPreferences().getInt(SharedPreferencesManager.CARD_GLOBAL_NUMBER, 20);
    }

    public void setMaxCardsGlobal(int maxOptions) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(SharedPreferencesManager.CARD_GLOBAL_NUMBER, maxOptions);
        editor.apply();
    }

    public int getMaxCardsQuick() {
        return getSharedPreferences().getInt(SharedPreferencesManager.CARD_SPEED_NUMBER, 20);
    }

    public void setMaxCardsQuick(int maxOptions) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(SharedPreferencesManager.CARD_SPEED_NUMBER, maxOptions);
        editor.apply();
    }

    public int getMaxCardsFailed() {
        return getSharedPreferences().getInt(SharedPreferencesManager.CARD_FAILED_NUMBER, 20);
    }

    public void setMaxCardsFailed(int maxOptions) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(SharedPreferencesManager.CARD_FAILED_NUMBER, maxOptions);
        editor.apply();
    }

    /**
     * Stays false until setFirstRunComplete stores otherwise, and is false again after
     * deleteAllPreferences.
     */
    public Boolean isFirstRunComplete() {
        return getSharedPreferences().getBoolean(SharedPreferencesManager.FIRST_RUN_COMPLETE, false);
    }

    public void setFirstRunComplete(Boolean firstRunComplete) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(SharedPreferencesManager.FIRST_RUN_COMPLETE, firstRunComplete);
        editor.apply();
    }

    public int getOrderOption() {
        return getSharedPreferences().getInt(SharedPreferencesManager.ORDER_TYPE, 0);
    }

    public void setOrderOption(int orderOption) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(SharedPreferencesManager.ORDER_TYPE, orderOption);
        editor.apply();
    }

    public Date getLastAchievement() {
        // When the value was never set, the default 0 yields a Date at the epoch, which is earlier
        // than any real timestamp.
        return new Date(getSharedPreferences().getLong(SharedPreferencesManager.LAST_ACHIEVEMENT_TIME, 0));
    }

    public void setLastAchievementTime(Date lastAchievementTime) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        // A null argument throws NullPointerException before anything is written.
        editor.putLong(SharedPreferencesManager.LAST_ACHIEVEMENT_TIME, lastAchievementTime.getTime());
        editor.apply();
    }

    public Date getLastLeaderboardCheck() {
        return new Date(getSharedPreferences().getLong(SharedPreferencesManager.LAST_LEADERBOARD_CHECK, 0));
    }

    public void setLastLeaderboardCheck(Date lastLeaderboardCheck) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putLong(SharedPreferencesManager.LAST_LEADERBOARD_CHECK, lastLeaderboardCheck.getTime());
        editor.apply();
    }

    public Integer getDifficultLevel() {
        // Defaults to level 0, the index of the first entry in difficulty_levels.
        return getSharedPreferences().getInt(SharedPreferencesManager.DIFFICULT_LEVEL, 0);
    }

    public void setDifficultLevel(Integer difficult_level) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        // The Integer is unboxed, so null throws NullPointerException.
        editor.putInt(SharedPreferencesManager.DIFFICULT_LEVEL, difficult_level);
        editor.apply();
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the resource array, so add or remove
     * throws UnsupportedOperationException.
     */
    public List<String> getDifficultLevels() {
        return Arrays.asList(App.getContext().getResources().getStringArray(R.array.difficulty_levels));

    }

    public String getDifficultLevelLabel() {
        // Uses the stored level as an index into the array. A level outside its bounds throws
        // IndexOutOfBoundsException; for example, level 5 with a four-entry array.
        return Arrays.asList(App.getContext().getResources().getStringArray(R.array.difficulty_levels)).get(getDifficultLevel());
    }

    public void deleteAllPreferences() {
        // Removes every key in this preferences file, after which every getter returns its
        // default.
        getSharedPreferences().edit().clear().apply();
    }

    public List<String> getDifficultLevelsText() {
        return Arrays.asList(App.getContext().getResources().getStringArray(R.array.difficulty_levels_messages));
    }
}
