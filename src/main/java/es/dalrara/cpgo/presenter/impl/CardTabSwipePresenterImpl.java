package es.dalrara.cpgo.presenter.impl;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import es.dalrara.cpgo.R;
import es.dalrara.cpgo.manager.CardManager;
import es.dalrara.cpgo.manager.SessionManager;
import es.dalrara.cpgo.manager.SubjectManager;
import es.dalrara.cpgo.manager.StudyManager;
import es.dalrara.cpgo.manager.TopicManager;
import es.dalrara.cpgo.model.dto.Card;
import es.dalrara.cpgo.model.dto.HumanReadableTime;
import es.dalrara.cpgo.model.dto.SessionForm;
import es.dalrara.cpgo.model.dto.StudiedCardForm;
import es.dalrara.cpgo.presenter.CardTabSwipePresenter;
import es.dalrara.cpgo.ui.fragment.dialog.SessionFinishedDialogFragment;
import es.dalrara.cpgo.ui.view.CardTabSwipeView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The Implementation of the presenter for the card study sessions of the application.
 */
public class CardTabSwipePresenterImpl implements CardTabSwipePresenter {

    private CardTabSwipeView mainView;
    private Activity mContext;
    private FragmentManager mFragmentManager;
    private CardManager mCardManager;
    private SubjectManager mSubjectManager;
    private SessionManager mSessionManager;
    private TopicManager mTopicManager;
    /**
     * Both ids use -1 for "not set". onCreate and the quick review check the subject first, so a
     * subject wins when both are set.
     */
    private long mSubject;
    private long mTopicId;
    private SessionForm mSession;
    private List<Card> mCardList;
    private List<StudiedCardForm> mSessionCardList;
    /**
     * Each swipe adds exactly one to mCardsOk or mCardsKo, so their sum is the swiped count
     * returned by getCardsSwiped.
     */
    private int mCardsOk;
    private int mCardsKo;
    private int mStudyType;
    private int mCardsNumber;
    private int mOption;

    /**
     * The CardTabSwipePresenterImpl constructor
     *
     * @param mainView         the mainview to connect with.
     * @param context          the context activity
     * @param fragmentManager  the fragment to handle - in order to show dialogs
     * @param cardManager      the card manager
     * @param subjectManager   the subject man.
     * @param topicManager     topic man
     * @param sessionManager   session man
     * @param subject          subject id
     * @param topicId          topic id
     * @param studyType the study type
     * @param cardNumber the cards number
     * @param option the function define the cards to retrieve
     */
    public CardTabSwipePresenterImpl(CardTabSwipeView mainView, Activity context, FragmentManager fragmentManager,
                                     CardManager cardManager, SubjectManager subjectManager, SessionManager sessionManager,
                                     TopicManager topicManager, long subject, long topicId, int studyType, int cardNumber, int option) {
        this.mainView = mainView;
        this.mContext = context;
        this.mFragmentManager = fragmentManager;
        this.mCardManager = cardManager;
        this.mSubjectManager = subjectManager;
        this.mSessionManager = sessionManager;
        this.mTopicManager = topicManager;
        this.mSubject = subject;
        this.mTopicId = topicId;
        mSession = new SessionForm();
        mCardList = new ArrayList<Card>();
        mSessionCardList = new ArrayList<StudiedCardForm>();
        mCardsOk = 0;
        mCardsKo = 0;
        mStudyType = studyType;
        mCardsNumber = cardNumber;
        mOption = option;
    }

    /**
     * Updates the progress bar and the indicator text for the given viewpager position.
     *
     * @param position the position that the viewpager is.
     */
    @Override
    public void navigateNextCard(int position) {
        // Position 0 is skipped, which keeps the "1 / n" set by injectCardsInSession. The shown
        // number is size - position + 1: with 10 cards and position 3 it shows 8 and "8 / 10".
        if (position > 0) {
            mainView.setProgressBarState(mCardList.size() - position + 1);
            mainView.setIndicatorText(generateTextForCards(mCardList.size() - position + 1));
        }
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

    /**
     * Will be called when the presenter is created so we can start to retrieve the cards and the topic etc.
     */
    @Override
    public void onCreate() {
        // The start date is set here and the end date in onSessionFinished. The time shown in the
        // finish dialog spans that whole interval.
        mSession.setStartDate(new Date());
        // A subject id takes precedence over a topic id. With neither set, no id is stored on the
        // session and the subtitle is left empty.
        if (mSubject != -1) {
            mSession.setIdSubject(mSubject);
            mainView.setToolbarSubtitle(mSubjectManager.getSubjectById(mSubject).getName());
        } else if (mTopicId != -1) {
            mSession.setIdTopic(mTopicId);
            mainView.setToolbarSubtitle(mTopicManager.getTopicById(mTopicId).getName());
        } else {
            mainView.setToolbarSubtitle("");
        }
    }

    /**
     * Will be called when the card is swipped.
     *
     * @param card        the card.
     * @param truthOrFalse if true it will be as correct and incorrect otherwise.
     */
    @Override
    public void onCardSwipe(Card card, boolean truthOrFalse) {
        // Every swipe is recorded with its own timestamp. Swiping the same card again adds another
        // entry.
        mSessionCardList.add(new StudiedCardForm(card.getIdCard(), truthOrFalse, new Date()));
        if (truthOrFalse) {
            mCardsOk++;
        } else {
            mCardsKo++;
        }
    }

    @Override
    public int getCardsSwiped() {
        return mCardsOk + mCardsKo;
    }

    /**
     * Will be called when the session is finished. This will be in charge of create the session
     * and save into database. After that, a dialog will be shown to the user and when this dialog
     * is accepted the activity is finished.
     */
    @Override
    public void onSessionFinished() {
        // Cards and end date must be set before saving, or the stored session would be incomplete.
        // The dialog is shown only after the save call returns.
        mSession.setCards(mSessionCardList);
        mSession.setEndDate(new Date());
        mSessionManager.saveSessionInDatabaseAndServer(mSession);
        showFinishDialogScreen(mCardsOk, mCardsKo, new HumanReadableTime(mSession.getStartDate(), mSession.getEndDate()));
    }

    /**
     * Method to show dialog windows after session is finished.
     *
     * @param cardsOk   number of cards OK
     * @param cardsKo   number of cards ko
     * @param totalTime total time of the session
     */
    private void showFinishDialogScreen(int cardsOk, int cardsKo, HumanReadableTime totalTime) {
        SessionFinishedDialogFragment finishedDialogFragment =
                new SessionFinishedDialogFragment(cardsOk, cardsKo, totalTime, new SessionFinishedDialogFragment.IonUserDialogAction() {
                    @Override
                    public void userClickOK() {
                        // Confirming the dialog closes the whole study activity, not just the
                        // dialog.
                        mContext.finish();
                    }
                });
        finishedDialogFragment.show(mFragmentManager, SessionFinishedDialogFragment.class.toString());
    }

    /**
     * Inject the cards into the session and the view, and reset the progress indicators.
     *
     * @param cards the cards of the session
     */
    private void injectCardsInSession(List<Card> cards) {
        // This replaces any earlier list. The session's card count is the number actually loaded,
        // which may be below the requested mCardsNumber.
        mCardList = cards;
        mSession.setNumCards(mCardList.size());
        mainView.injectCards(mCardList);
        mainView.setProgressBarMax(mCardList.size());
        // An empty load shows "0 / 0". Otherwise the indicator starts at the first card while the
        // progress bar starts at 0.
        if (mCardList.size() == 0) {
            mainView.setIndicatorText("0 / 0");
        } else {
            mainView.setIndicatorText("1 / " + mCardList.size());
        }
        mainView.setProgressBarState(0);
    }

    /**
     * Utility method to format the indicator text
     *
     * @param position the position of the cards
     * @return The string for the option
     */
    private String generateTextForCards(int position) {
        return (position + " / " + mCardList.size());
    }

    /**
     * Loads the cards for the study type: 0 subject review, 1 quick review, 2 global review,
     * 3 failed cards review.
     */
    @Override
    public void onCreateView() {
        // Types 0, 1 and 2 try the server first and, on error, load the offline cards with the
        // same limits. Each path ends in injectCardsInSession.
        switch (mStudyType) {
            case StudyManager.STUDY_TYPE_GLOBAL:
                mainView.setToolbarTitle(mContext.getString(R.string.start_study_type_review_global));
                mCardManager.getGlobalCardsForUserWithLimit(mCardsNumber, new CardManager.OnCardsCallback() {
                    @Override
                    public void onSuccess(List<Card> cards) {
                        injectCardsInSession(cards);
                    }

                    @Override
                    public void onError(String error) {
                        injectCardsInSession(mCardManager.getOfflineGlobalCardsForUserWithLimit(mCardsNumber));
                    }
                });
                break;
            case StudyManager.STUDY_TYPE_FAILED:
                mainView.setToolbarTitle(mContext.getString(R.string.start_study_type_review_failed_title));
                // mOption picks the source: 0 is the user's own most failed cards, 1 is the most
                // failed cards overall.
                if (mOption == 0) {
                    mCardManager.getMostFailedCardsForUserWithLimit(mCardsNumber, new CardManager.OnCardsCallback() {
                        @Override
                        public void onSuccess(List<Card> cards) {
                            injectCardsInSession(cards);
                        }

                        @Override
                        public void onError(String error) {
                            // There is no offline list of failed cards: the session shows it has none.
                            injectCardsInSession(new ArrayList<Card>());
                        }
                    });
                } else if (mOption == 1) {
                    mCardManager.getMostFailedCardsForGlobalWithLimit(mCardsNumber, new CardManager.OnCardsCallback() {
                        @Override
                        public void onSuccess(List<Card> cards) {
                            injectCardsInSession(cards);
                        }

                        @Override
                        public void onError(String error) {
                            injectCardsInSession(new ArrayList<Card>());
                        }
                    });
                }
                break;
            case StudyManager.STUDY_TYPE_QUICK:
                mainView.setToolbarTitle(mContext.getString(R.string.start_study_type_review_quick));
                // A quick review is limited to mCardsNumber cards from either the subject or the
                // topic. The subject is checked first.
                if (mSubject != -1) {
                    mCardManager.getCardsIdsForGivenSubject(mSubject, mCardsNumber, new CardManager.OnCardsCallback() {
                        @Override
                        public void onSuccess(List<Card> cards) {
                            injectCardsInSession(cards);
                        }

                        @Override
                        public void onError(String error) {
                            injectCardsInSession(mCardManager.getOfflineCardsForGivenSubject(mSubject, mCardsNumber));
                        }
                    });
                } else if (mTopicId != -1) {
                    mCardManager.getCardsIdsForGivenTopic(mTopicId, mCardsNumber, new CardManager.OnCardsCallback() {
                        @Override
                        public void onSuccess(List<Card> cards) {
                            injectCardsInSession(cards);
                        }

                        @Override
                        public void onError(String error) {
                            injectCardsInSession(mCardManager.getOfflineCardsForGivenTopic(mTopicId, mCardsNumber));
                        }
                    });
                }
                break;
            case StudyManager.STUDY_TYPE_TOPIC:
                mainView.setToolbarTitle(mContext.getString(R.string.start_study_type_review_subject));
                // This type ignores mCardsNumber and loads every card of the topic.
                mCardManager.getAllCardsForGivenTopic(mTopicId, new CardManager.OnCardsCallback() {
                    @Override
                    public void onSuccess(List<Card> cards) {
                        injectCardsInSession(cards);
                    }

                    @Override
                    public void onError(String error) {
                        injectCardsInSession(mCardManager.getAllOfflineCardsForGivenTopic(mTopicId));
                    }
                });
                break;
        }
    }
}
