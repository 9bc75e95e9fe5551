/*
 * Loads card and session statistics for the statistics screen. onCreateView starts two separate
 * downloads, and each callback injects its own map into the view, so one part can fail without
 * affecting the other. An empty result and a failed download both show the view a new empty map.
 */
package es.dalrara.cpgo.presenter.impl;

import android.content.Context;

import es.dalrara.cpgo.manager.StatisticManager;
import es.dalrara.cpgo.model.dto.CardStat;
import es.dalrara.cpgo.model.dto.SessionStat;
import es.dalrara.cpgo.presenter.Last15DaysPresenter;
import es.dalrara.cpgo.ui.view.Last15DaysView;

import java.util.HashMap;
import java.util.Map;

/**
 * The Last15DaysPresenterImpl - The implementation of Last15DaysPresenter
 */
public class Last15DaysPresenterImpl implements Last15DaysPresenter {

    private Context mContext;
    private StatisticManager mStatisticManager;
    private Last15DaysView mMainView;
    private Map<Integer, CardStat> mCardMap;
    private Map<Integer, SessionStat> mSessionMap;

    public Last15DaysPresenterImpl(Context context, Last15DaysView mainView, StatisticManager statisticManager) {
        mContext = context;
        mStatisticManager = statisticManager;
        mMainView = mainView;

    }

    @Override
    public void onCreateView() {
        mStatisticManager.downloadCardStats(new StatisticManager.OnCardsStatsCallback() {
            @Override
            public void onCardsStats(Map<String, CardStat> cardStats) {
                // When StatisticManager.isTheCardMapEmpty reports the received map as empty, a new
                // empty HashMap is injected instead, so the view sees the same kind of map for no
                // data as for an error.
                mMainView.injectCardStats(StatisticManager.isTheCardMapEmpty(cardStats) ? new HashMap<String, CardStat>() : cardStats);
            }

            @Override
            public void onError(String error) {
                // The error path still injects a map, so the view receives card stats on both
                // callback paths.
                mMainView.injectCardStats(new HashMap<String, CardStat>());
            }
        });
        // Started right after the card request without waiting for its result, so the two
        // callbacks are handled separately.
        mStatisticManager.downloadSessionStats(new StatisticManager.OnSessionsStatsCallback() {
            @Override
            public void onSessionsStats(Map<String, SessionStat> sessionStats) {
                // Same rule as the card stats: a map reported empty by isTheSessionMapEmpty is
                // swapped for a new empty HashMap.
                mMainView.injectSessionStats(StatisticManager.isTheSessionMapEmpty(sessionStats) ? new HashMap<String, SessionStat>() : sessionStats);
            }

            @Override
            public void onError(String error) {
                mMainView.injectSessionStats(new HashMap<String, SessionStat>());
            }
        });
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onViewCreated() {

    }

    @Override
    public void onCreate() {

    }
}
