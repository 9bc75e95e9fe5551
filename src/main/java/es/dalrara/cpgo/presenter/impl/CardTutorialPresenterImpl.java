/*
 * Passes the tutorial card's moves on to the tutorial screen. Rotating and swiping the card both
 * call the same callback so the tutorial can move on, and the lifecycle hooks do nothing.
 */
package es.dalrara.cpgo.presenter.impl;

import android.content.Context;

import es.dalrara.cpgo.presenter.CardTutorialPresenter;
import es.dalrara.cpgo.ui.activity.TutorialActivity;
import es.dalrara.cpgo.ui.view.CardTutorialView;

/**
 * The CardTutorialPresenter implementation.
 *
 */
public class CardTutorialPresenterImpl implements CardTutorialPresenter {

    private CardTutorialView mMainView;
    private Context mContext;
    /**
     * Given by the tutorial activity. Both card events call it, so a rotation and a swipe have the
     * same effect on the tutorial.
     */
    private TutorialActivity.onNextScreenOkCallback mCallback;

    public CardTutorialPresenterImpl(CardTutorialView mainView, Context context, TutorialActivity.onNextScreenOkCallback callback) {
        mMainView = mainView;
        mContext = context;
        mCallback = callback;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onViewCreated() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onCardRotated() {
        mCallback.nextScreenOk();
    }

    @Override
    public void onCardSwiped() {
        mCallback.nextScreenOk();
    }

    @Override
    public void onCreateView() {

    }
}
