/*
 * Runs the leaderboard screen, where three spinners for type, year and month choose the query.
 * Every selection clears the list, shows the progress bar and asks LeaderboardManager for
 * leaderboards of the chosen type, covering all dates, one year, or one year and month. The
 * spinner lists are built once in the constructor from resources and the default locale's month
 * names. The current choice is kept in mSelectedType, mSelectedYear and mSelectedMonth, where a
 * year or month of 0 means all. Answers come back through one shared callback that fills the list
 * or shows the no-internet dialog.
 */
package es.dalrara.cpgo.presenter.impl;

import android.content.Context;
import android.os.Handler;

import es.dalrara.cpgo.R;
import es.dalrara.cpgo.manager.LeaderboardManager;
import es.dalrara.cpgo.model.dto.Leaderboard;
import es.dalrara.cpgo.presenter.RankingPresenter;
import es.dalrara.cpgo.ui.view.RankingView;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RankingPresenterImpl implements RankingPresenter {
    private String TYPE_SESSIONS = "SESSIONS";
    private String TYPE_STUDIES = "STUDIES";
    /**
     * First year offered by the year spinner; the list runs from it up to the current year.
     */
    private int MIN_YEAR = 2017;

    private RankingView mainView;
    private Context mContext;
    private LeaderboardManager mLeaderboardManager;
    private List<String> mOptionList;
    private List<String> mYearList;
    private List<String> mMonthList;
    private List<String> mActualYearMonthList;
    private List<String> mEmptyMonthList;

    private int mSelectedType;
    /**
     * Holds the actual year number, not the spinner index; 0 means all years.
     */
    private int mSelectedYear;
    /**
     * Holds the month spinner index, which doubles as the month number. Index 1 is the first month
     * name, so it is sent as month 1.
     */
    private int mSelectedMonth;
    /**
     * Read once in the constructor and compared with the selected year to choose which month list
     * to show.
     */
    private int mActualYear;

    /**
     * mFirstRun lets the very first selection through. After that, selections only query once an
     * answer, from the API or the database, has set mFreeRun. mFreeRun is never set back to false.
     */
    private boolean mFirstRun;
    private boolean mFreeRun;

    /**
     * The answer to every query. A database answer only raises the no-internet dialog, and lets the
     * next selections through; its list is not shown.
     */
    private final LeaderboardManager.OnDataResponse mShowAnswer = new LeaderboardManager.OnDataResponse() {
        @Override
        public void onItemsFromDatabase(List<Leaderboard> list) {
            mainView.showNoInternetDialog();
            mFreeRun = true;
        }

        @Override
        public void onNewItemsFromAPI(List<Leaderboard> list) {
            mainView.injectPlayers(list);
            mFreeRun = true;
        }
    };

    public RankingPresenterImpl(RankingView mainView, Context mContext, LeaderboardManager lManager) {
        this.mainView = mainView;
        this.mContext = mContext;
        this.mOptionList = inflateOptionList();
        this.mYearList = inflateYearList();
        this.mMonthList = inflateMonthList();
        this.mActualYearMonthList = inflateActualYearMonthList();
        this.mEmptyMonthList = inflateEmptyMonthList();

        mSelectedType = 0;
        mSelectedYear = 0;
        mSelectedMonth = 0;
        this.mActualYear = Calendar.getInstance().get(Calendar.YEAR);

        mFirstRun = true;
        mFreeRun = false;

        mLeaderboardManager = lManager;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onCreateView() {

    }

    @Override
    public void onViewCreated() {
        // The three spinners are filled 200 ms after the view is created, through a Handler on the
        // calling thread's looper. The month spinner starts with only its all entry, matching
        // mSelectedYear 0.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mainView.injectSpinnerType(mOptionList);
                mainView.injectSpinnerYear(mYearList);
                mainView.injectSpinnerMonth(mEmptyMonthList);
            }
        }, 200);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onTypeSelected(int typeIndex) {
        mainView.clearList();
        mainView.setProgressBarVisibility(true);
        // Selections that fail this check still clear the list and show the progress bar, but
        // their index is not recorded and no query is sent.
        if (mFirstRun || mFreeRun) {
            mSelectedType = typeIndex;
            // Index 0 gets the sessions header; every other index gets the cards header.
            mainView.changeTableHeaderText(mContext.getResources().getText(typeIndex == 0 ? R.string.ranking_header_sessions : R.string.ranking_header_cards).toString());
            // The narrowest filter that is set decides the query. For example, with a year set and
            // mSelectedMonth 0, the year query runs.
            if (mSelectedYear > 0 && mSelectedMonth > 0) {
                mLeaderboardManager.getLeaderboardsForYearMonth(mSelectedType, mSelectedYear, mSelectedMonth, mShowAnswer);
            } else if (mSelectedYear > 0) {
                mLeaderboardManager.getLeaderboardsForYear(mSelectedType, mSelectedYear, mShowAnswer);
            } else {
                mLeaderboardManager.getLeaderboards(mSelectedType, mShowAnswer);
            }
        }
        // Cleared after every selection, whether it passed or not, so mFirstRun lets only the
        // first call through.
        mFirstRun = false;
    }

    @Override
    public void onYearSelected(int yearIndex) {
        mainView.clearList();
        mainView.setProgressBarVisibility(true);
        if (mFirstRun || mFreeRun) {
            // Index 0 is "all": the month spinner shrinks to its single "all" entry and the query,
            // and the later type and month ones, cover every date.
            if (yearIndex == 0) {
                mSelectedYear = 0;
                mainView.injectSpinnerMonth(mEmptyMonthList);
                mainView.resetSpinnerMonth();
                mLeaderboardManager.getLeaderboards(mSelectedType, mShowAnswer);
            } else {
                // Index i holds MIN_YEAR plus i minus 1, because the list starts with its all
                // entry; the text is parsed back into a number.
                mSelectedYear = Integer.valueOf(mYearList.get(yearIndex));
                // In the current year the month list stops at the current month, so a later month
                // cannot be picked.
                if (mSelectedYear == mActualYear) {
                    mainView.injectSpinnerMonth(mActualYearMonthList);
                } else {
                    mainView.injectSpinnerMonth(mMonthList);
                }
                // The month spinner goes back to its first entry, and the query covers the whole
                // year whatever month was picked before.
                mainView.resetSpinnerMonth();
                mLeaderboardManager.getLeaderboardsForYear(mSelectedType, mSelectedYear, mShowAnswer);
            }
        }
        mFirstRun = false;
    }

    @Override
    public void onMonthSelected(int monthIndex) {
        mainView.clearList();
        mainView.setProgressBarVisibility(true);
        if (mFirstRun || mFreeRun) {
            mSelectedMonth = monthIndex;
            if (mSelectedYear == 0) {
                // No year picked: the month spinner holds only "all", and all dates are asked for.
                mLeaderboardManager.getLeaderboards(mSelectedType, mShowAnswer);
            } else if (mSelectedMonth == 0) {
                // Month index 0 is the all entry, so the whole chosen year is asked for.
                mLeaderboardManager.getLeaderboardsForYear(mSelectedType, mSelectedYear, mShowAnswer);
            } else {
                mLeaderboardManager.getLeaderboardsForYearMonth(mSelectedType, mSelectedYear, mSelectedMonth, mShowAnswer);
            }
        }
        mFirstRun = false;
    }

    private List<String> inflateEmptyMonthList() {
        List<String> emptyMonthList = new ArrayList<String>();
        emptyMonthList.add(mContext.getResources().getString(R.string.ranking_dates_all));
        return emptyMonthList;
    }

    private List<String> inflateOptionList() {
        return Arrays.asList(mContext.getResources().getStringArray(R.array.ranking_types));
    }

    private List<String> inflateYearList() {
        List<String> fields = new ArrayList<String>();
        fields.add(mContext.getResources().getString(R.string.ranking_dates_all));
        // Example: if the current year is two past MIN_YEAR, the list holds the all entry plus
        // three years, four entries in total.
        for (int i = MIN_YEAR; i <= Calendar.getInstance().get(Calendar.YEAR); i++) {
            fields.add(String.valueOf(i));
        }
        return fields;
    }

    private List<String> inflateMonthList() {
        List<String> fields = new ArrayList<String>();
        fields.add(mContext.getResources().getString(R.string.ranking_dates_all));
        List<String> months = Arrays.asList(new DateFormatSymbols().getMonths());
        // getMonths() ends with a thirteenth, empty name (for calendars that have one): left out.
        fields.addAll(months.subList(0, 12));
        return fields;
    }

    private List<String> inflateActualYearMonthList() {
        List<String> fields = new ArrayList<String>();
        List<String> months = Arrays.asList(new DateFormatSymbols().getMonths());
        fields.add(mContext.getResources().getString(R.string.ranking_dates_all));
        // Date.getMonth() is zero-based, so the loop includes the current month. In March it
        // returns 2, and the list gets the all entry plus three month names.
        for (int i = 0; i <= new Date().getMonth(); i++) {
            fields.add(months.get(i));
        }
        return fields;
    }

}
