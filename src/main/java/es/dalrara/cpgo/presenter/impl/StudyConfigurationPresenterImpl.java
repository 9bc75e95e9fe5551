/*
 * Prepares the study setup screen for one study type and hands the user's final choice back
 * through the OnStudySelected callback. The constructor loads the subjects once and wraps each
 * one, as Gson JSON text together with its topics, into an expandable entry; onCreateView and
 * switchQuickType then reuse both lists. onCreateView picks the layout from the study type. The
 * check methods ask the card manager whether cards exist before letting the view animate on, and
 * the onSelected methods forward the choice with the fields that type does not use left null or
 * zero.
 */
package es.dalrara.cpgo.presenter.impl;

import android.content.Context;

import com.google.gson.Gson;

import es.dalrara.cpgo.R;
import es.dalrara.cpgo.manager.CardManager;
import es.dalrara.cpgo.manager.StudyManager;
import es.dalrara.cpgo.manager.SubjectManager;
import es.dalrara.cpgo.model.dto.Subject;
import es.dalrara.cpgo.model.dto.Topic;
import es.dalrara.cpgo.presenter.StudyConfigurationPresenter;
import es.dalrara.cpgo.ui.component.ExpandableSubject;
import es.dalrara.cpgo.ui.view.StudyConfigurationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StudyConfigurationPresenterImpl implements StudyConfigurationPresenter {

    /**
     * Values accepted by switchQuickType: 0 shows the subject list and 1 the expandable topic
     * list; any other value does nothing.
     */
    public static final int INFLATE_FOR_SUBJECT = 0;
    public static final int INFLATE_FOR_TOPIC = 1;
    /**
     * Manager layer refference.
     */
    private SubjectManager mSubjectManager;

    /**
     * Answers whether a topic or subject has cards, which gates every check method.
     */
    private CardManager mCardManager;
    /**
     * Custom callback value.
     */
    private StudySessionPresenterImpl.OnStudySelected mCallback;
    /**
     * View layer refference to add elements to the fragment.
     */
    private StudyConfigurationView mainView;
    /**
     * Study type as the StudyManager
     */
    private int mStudyType;
    /**
     * Context to get CPR string without using the fragment
     */
    private Context mContext;
    /**
     * Loaded once in the constructor and passed as is for quick subject selection.
     */
    private List<Subject> mSubjectList;
    /**
     * One expandable entry per subject, in the same order as mSubjectList, used both for topic
     * study and for quick topic selection.
     */
    private List<ExpandableSubject> mTopicList;

    public StudyConfigurationPresenterImpl(StudyConfigurationView mainView, Context mContext, int studyType,
                                           SubjectManager mSubjectManager, CardManager mCardManager, StudySessionPresenterImpl.OnStudySelected mCallback) {
        this.mainView = mainView;
        this.mContext = mContext;
        this.mStudyType = studyType;
        this.mCallback = mCallback;
        this.mSubjectManager = mSubjectManager;
        this.mCardManager = mCardManager;

        // Subjects are read once, at construction, and this list backs every later inflation.
        this.mSubjectList = mSubjectManager.getSubjects();
        mTopicList = new ArrayList<>();

        for (Subject subject : mSubjectList) {
            // Each subject becomes its JSON text plus its topics, so two subjects give two
            // entries; a new Gson instance is made for each one.
            mTopicList.add(new ExpandableSubject(new Gson().toJson(subject), subject.getTopics()));
        }
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void onCreateView() {

        // Quick and failed study take their choices from string arrays in resources; an unknown
        // study type inflates nothing.
        switch (mStudyType) {

            case StudyManager.STUDY_TYPE_TOPIC:

                mainView.inflateViewForTopic(mTopicList);
                break;

            case StudyManager.STUDY_TYPE_QUICK:

                mainView.inflateViewForQuickSelector(Arrays.asList(mContext.getResources().getStringArray(R.array.study_quick_type)));
                break;

            case StudyManager.STUDY_TYPE_GLOBAL:

                mainView.inflateViewForGlobal();

                break;
            case StudyManager.STUDY_TYPE_FAILED:

                mainView.inflateViewForFailed(Arrays.asList(mContext.getResources().getStringArray(R.array.most_failed_types)));

                break;

            default:
                break;
        }
    }

    @Override
    public void switchQuickType(int quickType) {

        switch (quickType) {

            case INFLATE_FOR_SUBJECT:

                mainView.inflateViewForQuickSubject(mSubjectList);

                break;

            case INFLATE_FOR_TOPIC:

                mainView.inflateViewForQuickTopic(mTopicList);

                break;

            default:

                break;
        }
    }

    @Override
    public void checkTopicValidation(Topic selected) {

        // The animation only runs when the topic has cards; otherwise the floating button is
        // disabled and a no-cards message is shown, so the user cannot go on with an empty topic.
        if (mCardManager.availableCardsForTopic(selected.getIdTopic())) {
            mainView.launchAnimationViewForTopic();

        } else {
            mainView.setFabButtonState(false);
            mainView.showSnackBarMessage(mContext.getString(R.string.no_cards_atm));
        }
    }

    @Override
    public void checkQuickTopicValidation(Topic selected) {
        // Same card gate as checkTopicValidation, leading to the quick topic animation instead.
        if (mCardManager.availableCardsForTopic(selected.getIdTopic())) {
            mainView.launchAnimationViewForQuickTopic();

        } else {
            mainView.setFabButtonState(false);
            mainView.showSnackBarMessage(mContext.getString(R.string.no_cards_atm));
        }
    }

    @Override
    public void checkQuickSubjectValidation(Subject subject) {
        // Same gate, checked by subject id rather than topic id.
        if (mCardManager.availableCardsForSubject(subject.getIdSubject())) {
            mainView.launchAnimationViewForQuickSubject();
        } else {
            mainView.setFabButtonState(false);
            mainView.showSnackBarMessage(mContext.getString(R.string.no_cards_atm));
        }
    }

    @Override
    public void onSelectedTopic(Topic selected) {

        // Argument order is study type, subject, topic, flag, sub type; topic study carries no
        // time, so both numbers are 0.
        mCallback.onOption(mStudyType, null, selected, 0, 0);
    }

    @Override
    public void onSelectedQuickTopic(Topic selected, int time) {
        // The chosen time goes in the flag slot; subject stays null because a topic was picked.
        mCallback.onOption(mStudyType, null, selected, time, 0);
    }

    @Override
    public void onSelectedQuickSubject(Subject selected, int time) {
        // Mirror of the quick topic case: subject is set and topic stays null.
        mCallback.onOption(mStudyType, selected, null, time, 0);
    }

    @Override
    public void onSelectedGlobal(int time) {
        // Global study carries neither subject nor topic, only the time.
        mCallback.onOption(mStudyType, null, null, time, 0);
    }

    @Override
    public void onSelectedFailed(int failedSubType, int subType) {
        // subType is passed in the flag slot and failedSubType in the last slot, which the
        // callback interface names failedType.
        mCallback.onOption(mStudyType, null, null, subType, failedSubType);
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
    }
}
