/*
 * Fetches statistics from the authenticated API and turns them into MPAndroidChart data for bar
 * and line charts. The three download methods hand the server response straight to a
 * caller-supplied callback without storing it. Only the home statistic has database access,
 * through separate read and save calls the caller must make. The static builders take the maps
 * those downloads return, parse each key as an integer and map each entry to a chart point. The
 * emptiness checks let callers skip charts with no activity, and private formatters control the
 * value labels drawn over points.
 */
package es.dalrara.cpgo.manager;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import es.dalrara.cpgo.App;
import es.dalrara.cpgo.R;
import es.dalrara.cpgo.model.dto.CardStat;
import es.dalrara.cpgo.model.dto.HomeStat;
import es.dalrara.cpgo.model.dto.SessionStat;
import es.dalrara.cpgo.network.ApiService;
import es.dalrara.cpgo.repository.StatisticRepository;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StatisticManager {

    private StatisticRepository mStatisticRepository;
    private ApiService mApiService;

    public StatisticManager(StatisticRepository mStatisticRepository, ApiService mApiService) {
        this.mStatisticRepository = mStatisticRepository;
        this.mApiService = mApiService;
    }

    /**
     * On failure onError receives the error's localized message, which may be null.
     */
    public void downloadSessionStats(final OnSessionsStatsCallback callback) {

        mApiService.getAuthClient().getSessionsStatisticsforLast15Days(new Callback<Map<String, SessionStat>>() {
            @Override
            public void success(Map<String, SessionStat> stringSessionStatMap, Response response) {

                callback.onSessionsStats(stringSessionStatMap);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onError(error.getLocalizedMessage());

            }
        });

    }

    /**
     * Same pass-through flow as downloadSessionStats for card counts.
     */
    public void downloadCardStats(final OnCardsStatsCallback callback) {

        mApiService.getAuthClient().getCardsStatisticsforLast15Days(new Callback<Map<String, CardStat>>() {
            @Override
            public void success(Map<String, CardStat> stringCardStatMap, Response response) {

                callback.onCardsStats(stringCardStatMap);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onError(error.getLocalizedMessage());

            }
        });
    }

    /**
     * Passes the home statistic through without saving it; the caller decides whether to call
     * saveHomeStatInDatabase.
     */
    public void downloadHomeStats(final OnHomeStatCallback callback) {

        mApiService.getAuthClient().getHomeStatistic(new Callback<HomeStat>() {
            @Override
            public void success(HomeStat homeStat, Response response) {

                callback.onHomeStat(homeStat);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onError(error.getLocalizedMessage());

            }
        });
    }

    /**
     * Builds one stacked bar per map entry: correct count as the first segment and failed count as
     * the second, matching the green and red colors and the stack labels. The x position is size
     * minus key. With 15 entries, key "0" lands at 15 and key "14" at 1, so higher keys sit
     * further left. A key that is not an integer throws NumberFormatException.
     */
    public static BarData getDataSetForCardBarChart(Map<String, CardStat> cards) {
        List<BarEntry> valueSet1 = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        String[] stackLabels = new String[]{App.getContext().getString(R.string.right), App.getContext().getString(R.string.fail)};
        colors.add(App.getContext().getResources().getColor(R.color.cede_memory_green));
        colors.add(App.getContext().getResources().getColor(R.color.cede_memory_red));
        for (Map.Entry<String, CardStat> card : cards.entrySet()) {

            float[] val = new float[]{card.getValue().getCardsOk(), card.getValue().getCardsKo()};
            // The key string is also attached as the entry's data.
            BarEntry v1e1 = new BarEntry(cards.size() - Integer.parseInt(card.getKey()), val, String.valueOf(card.getKey()));
            valueSet1.add(v1e1);
        }
        BarDataSet barDataSet1 = new BarDataSet(valueSet1, "");
        barDataSet1.setColors(colors);
        barDataSet1.setStackLabels(stackLabels);

        BarData barData = new BarData(barDataSet1);
        // Hides the numbers drawn over the stacked segments.
        barData.setValueFormatter(new NoNumberFormatter());
        return barData;
    }

    /**
     * Plots session counts at x = size minus key, as the card chart does, then reverses the list.
     * Because the map's iteration order sets the starting order, the result ascends in x only when
     * the map yields keys in ascending order. For example, keys 0 to 14 give x 15 down to 1, which
     * reverses to 1 up to 15.
     */
    public static LineData getDataSetForSessionLineChart(Map<String, SessionStat> sessionStatMap) {

        ArrayList<Entry> valueSet1 = new ArrayList<>();

        for (Map.Entry<String, SessionStat> session : sessionStatMap.entrySet()) {

            Entry v1e1 = new Entry(sessionStatMap.size() - Integer.parseInt(session.getKey()), session.getValue().getNumSessions());
            valueSet1.add(v1e1);
        }

        Collections.reverse(valueSet1);

        LineDataSet barDataSet1 = new LineDataSet(valueSet1, "");
        barDataSet1.setColor(App.getContext().getResources().getColor(R.color.primary));
        barDataSet1.setCircleRadius(0f);

        LineData barData = new LineData(barDataSet1);
        // Labels only positive counts, so days with zero sessions show no number.
        barData.setValueFormatter(new NoZeroFormatter());
        return barData;
    }

    /**
     * Two bars: global at x 1 and the user at x 0, each carrying its label string as data, which
     * DualBarsTextFormatter prints instead of the number. setColor replaces the color list and
     * addColor appends a second color, so the two bars differ in color.
     */
    public static BarData getMainScreenCardStats(int user, int global) {

        BarDataSet barDataSet1 = new BarDataSet(new ArrayList<BarEntry>(), "");
        barDataSet1.addEntry(new BarEntry(1f, global, App.getContext().getString(R.string.global)));
        barDataSet1.addEntry(new BarEntry(0f, user, App.getContext().getString(R.string.you)));
        barDataSet1.setColor(App.getContext().getResources().getColor(R.color.primary));
        barDataSet1.addColor(App.getContext().getResources().getColor(R.color.md_blue_800));
        barDataSet1.setValueTextSize(16f);
        barDataSet1.setValueFormatter(new DualBarsTextFormatter());
        return new BarData(barDataSet1);
    }

    /**
     * Builds the same two-bar chart as getMainScreenCardStats, here for session totals.
     */
    public static BarData getMainScreenSessionStats(int user, int global) {

        BarDataSet barDataSet1 = new BarDataSet(new ArrayList<BarEntry>(), "");
        barDataSet1.addEntry(new BarEntry(1f, global, App.getContext().getString(R.string.global)));
        barDataSet1.addEntry(new BarEntry(0f, user, App.getContext().getString(R.string.you)));
        barDataSet1.setColor(App.getContext().getResources().getColor(R.color.primary));
        barDataSet1.addColor(App.getContext().getResources().getColor(R.color.md_blue_800));
        barDataSet1.setValueTextSize(16f);
        barDataSet1.setValueFormatter(new DualBarsTextFormatter());
        return new BarData(barDataSet1);
    }

    /**
     * Returns true for an empty map or when no entry has a positive session count; the first
     * positive count ends the scan.
     */
    public static boolean isTheSessionMapEmpty(Map<String, SessionStat> sessionStatMap) {

        for (SessionStat sessionStat : sessionStatMap.values()) {

            if (sessionStat.getNumSessions() > 0) {

                return false;
            }

        }

        return true;
    }

    /**
     * Applies the same rule to cards: any positive correct or failed count makes the map
     * non-empty.
     */
    public static boolean isTheCardMapEmpty(Map<String, CardStat> cardStatMap) {

        for (CardStat cardStat : cardStatMap.values()) {

            if (cardStat.getCardsKo() > 0 || cardStat.getCardsOk() > 0) {

                return false;
            }

        }

        return true;
    }

    /**
     * Returns whatever the repository last stored; nothing here refreshes it from the server.
     */
    public HomeStat getHomeStatFromDatabase() {
        return mStatisticRepository.getLastSavedHomeStat();
    }

    public void saveHomeStatInDatabase(HomeStat homeStat) {
        mStatisticRepository.saveOrUpdateHomeStat(homeStat);
    }

    public interface OnSessionsStatsCallback {

        void onError(String message);

        void onSessionsStats(Map<String, SessionStat> sessionStatMap);
    }

    public interface OnCardsStatsCallback {
        void onError(String message);

        void onCardsStats(Map<String, CardStat> cardStatMap);
    }

    public interface OnHomeStatCallback {
        void onError(String message);

        void onHomeStat(HomeStat homeStat);
    }

    private static class DualBarsTextFormatter implements IValueFormatter {

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

            // Prints the entry's data object, so each entry must carry non-null data, as the
            // main-screen builders supply; null data throws NullPointerException.
            return entry.getData().toString();
        }
    }

    private static class NoNumberFormatter implements IValueFormatter {

        public NoNumberFormatter() {
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

            return "";
        }
    }

    private static class NoZeroFormatter implements IValueFormatter {
        private DecimalFormat mFormat;

        public NoZeroFormatter() {

            // Uses a pattern with grouping and no decimals, so 1234.6 becomes "1,235" in a locale
            // that groups with commas.
            mFormat = new DecimalFormat("###,###,##0");
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

            // Zero and negative values get an empty label.
            if (value > 0)
                return mFormat.format(value);
            else
                return "";
        }
    }
}
