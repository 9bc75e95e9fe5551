/*
 * Drives the home screen statistics: when the view is built it first shows the stat stored in the
 * database, then asks the statistic manager to download a fresh one. On success the new stat is
 * saved and shown; on error the stored one is read and shown again. The chosen study type and the
 * update status go straight to the view, and the other lifecycle hooks do nothing.
 */
package es.dalrara.cpgo.presenter.impl;

import android.content.Context;

import es.dalrara.cpgo.manager.StatisticManager;
import es.dalrara.cpgo.model.dto.HomeStat;
import es.dalrara.cpgo.model.dto.UpdateStatus;
import es.dalrara.cpgo.presenter.StartPresenter;
import es.dalrara.cpgo.ui.view.StartView;

public class StartPresenterImpl implements StartPresenter {

    /**
     * View layer refference to add elements to the fragment.
     */
    private StartView mainView;

    private StatisticManager mStatisticManager;

    private Context mContext;

    /**
     * Upper bound sent with the days-with-sessions count, so when seven days had sessions the view
     * receives 7 and 15.
     */
    private int maxDays = 15;

    public StartPresenterImpl(StartView mainView, Context mContext, StatisticManager mStatisticManager) {
        this.mainView = mainView;
        this.mContext = mContext;

        this.mStatisticManager = mStatisticManager;
    }

    @Override
    public void onStudyTypeSelected(int studyType) {
        mainView.launchStudySessionActivity(studyType);
    }

    @Override
    public void onResolveUpdateState(UpdateStatus status) {
        mainView.setUpdateStatusDialog(status.isUpdating());
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void onCreateView() {
        // The stored stat is shown before the download answers so the screen has numbers at once;
        // it must not be null, since injectHomeStatisticsInView reads its fields without a check.
        HomeStat actualHomeStat = mStatisticManager.getHomeStatFromDatabase();

        injectHomeStatisticsInView(actualHomeStat);

        mStatisticManager.downloadHomeStats(new StatisticManager.OnHomeStatCallback() {
            @Override
            public void onHomeStat(HomeStat stat) {
                // Saving before showing keeps the database copy equal to what is on screen, so a
                // later onError or onCreateView reads this stat.
                mStatisticManager.saveHomeStatInDatabase(stat);
                injectHomeStatisticsInView(stat);
            }

            @Override
            public void onError(String message) {
                // On error the view keeps showing the last saved values.
                injectHomeStatisticsInView(mStatisticManager.getHomeStatFromDatabase());
            }
        });

    }


    /**
     * Pushes the four figures into the view; intValue drops any fraction of the averages, so 4.8
     * becomes 4, before the manager combines each count with its average.
     */
    private void injectHomeStatisticsInView(HomeStat stat) {

        mainView.setDaysNumber(stat.getDaysWithSessions(), maxDays);

        mainView.setPercentNumber(stat.getPercentageOkCards());

        mainView.setCardsNumber(StatisticManager.getMainScreenCardStats(stat.getNumCards(), stat.getAvgNumCards().intValue()));

        mainView.setSessionsNumber(StatisticManager.getMainScreenSessionStats(stat.getNumSessions(), stat.getAvgNumSessions().intValue()));
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
    }
}
