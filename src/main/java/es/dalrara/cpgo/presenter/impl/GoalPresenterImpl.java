/*
 * Shows the user's achievement progress. The constructor reads the sorted progress that is already
 * stored, and onCreateView shows it at once. It then asks for a download and, when that succeeds,
 * reads the store again and shows the new list. If the download fails, the stored list stays on
 * screen.
 */
package es.dalrara.cpgo.presenter.impl;

import android.content.Context;

import es.dalrara.cpgo.manager.AchievementManager;
import es.dalrara.cpgo.manager.callback.ResultCallbackWithNumber;
import es.dalrara.cpgo.model.dto.Progress;
import es.dalrara.cpgo.presenter.GoalPresenter;
import es.dalrara.cpgo.ui.view.GoalView;

import java.util.List;

/**
 * The GoalPresenterImpl - the implementation of the GoalPresenter
 */
public class GoalPresenterImpl implements GoalPresenter {

    private GoalView mMainView;
    private Context mContext;

    private AchievementManager mAchievementManager;
    private List<Progress> mProgressList;

    public GoalPresenterImpl(GoalView mainView, Context context, AchievementManager achievementManager) {
        mMainView = mainView;
        mContext = context;
        mAchievementManager = achievementManager;
        // Read in the constructor so onCreateView has a list to show straight away, without
        // waiting for the network.
        mProgressList = mAchievementManager.getSortedProgressFromDatabase();
    }

    @Override
    public void onCreateView() {
        mMainView.injectGoals(mProgressList);
        mAchievementManager.downloadAchievementProgressAndSave(new ResultCallbackWithNumber() {
            @Override
            public void resultOK(int nItems) {
                // The download is stored by now: the screen shows the progress as stored.
                mProgressList = mAchievementManager.getSortedProgressFromDatabase();
                mMainView.injectGoals(mProgressList);
            }

            // On error the field and the view are left as they are, so the list shown before the
            // download stays.
            @Override
            public void resultError() {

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
