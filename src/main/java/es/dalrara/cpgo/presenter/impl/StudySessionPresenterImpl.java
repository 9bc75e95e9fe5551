/*
 * Runs the study session screen as a two-step flow inside one container. onCreate sets the toolbar
 * titles and places the configuration fragment. When that fragment reports the user's choice
 * through OnStudySelected, the container is replaced by the card swiping fragment built from that
 * choice. onCreate must run first, since it creates the callback that receives the choice. A back
 * press only asks the view to show the exit dialog.
 */
package es.dalrara.cpgo.presenter.impl;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import es.dalrara.cpgo.R;
import es.dalrara.cpgo.manager.StudyManager;
import es.dalrara.cpgo.model.dto.Subject;
import es.dalrara.cpgo.model.dto.Topic;
import es.dalrara.cpgo.presenter.StudySessionPresenter;
import es.dalrara.cpgo.ui.fragment.study.CardTabSwipeFragment;
import es.dalrara.cpgo.ui.fragment.study.StudyConfigurationFragment;
import es.dalrara.cpgo.ui.view.StudySessionView;

public class StudySessionPresenterImpl implements StudySessionPresenter {

    public static final String STUDY_SELECTED_TAG_CALLBACK = "OnStudySelected";

    private int mStudyType;

    /**
     * View layer refference to add elements to the fragment.
     */
    private StudySessionView mainView;
    private FragmentManager mFragmentManager;
    /**
     * Holds the configuration fragment created in onCreate.
     */
    private Fragment mActualFragment;

    private Context mContext;

    private OnStudySelected mSelected;

    public StudySessionPresenterImpl(StudySessionView mainView, Context mContext, FragmentManager mFragmentManager, int mStudyType) {
        this.mainView = mainView;
        this.mContext = mContext;
        this.mFragmentManager = mFragmentManager;
        this.mStudyType = mStudyType;
    }

    @Override
    public void onCreate() {
        mainView.setToolbarTitles(mContext.getString(R.string.session_config_text), StudyManager.resolveName(mStudyType));
        // The callback must be Parcelable because OnStudySelected extends it; writeToParcel writes
        // nothing, so a parcel of it carries no data.
        mActualFragment = StudyConfigurationFragment.newInstance(mStudyType, new OnStudySelected() {
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
            }

            @Override
            public void onOption(int studyType, Subject subject, Topic topic, int flag, int subType) {

                // The study type reported by the callback is not used; the presenter's own
                // mStudyType is passed on, with flag and subType in the same order.
                injectStudySessionFragment(subject, topic, mStudyType, flag, subType);

            }
        });

        // A fragment that has not been added yet has no tag, so null is passed as the tag here.
        mFragmentManager.beginTransaction().replace(R.id.study_session_activity_content, mActualFragment, mActualFragment.getTag()).commit();
    }

    private void injectStudySessionFragment(Subject subject, Topic topic, int studyType, int flag, int subType) {

        // Replacing the same container removes the configuration fragment; the card fragment is
        // registered under CardTabSwipeFragment.TAG.
        mFragmentManager.beginTransaction().replace(R.id.study_session_activity_content, CardTabSwipeFragment.newInstance(subject, topic, studyType, flag, subType), CardTabSwipeFragment.TAG).commit();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onButtonBackPressed() {
        mainView.showExitSessionDialog();
    }

    /**
     * Carries the setup choice: flag holds the study time or, for failed study, its sub type, and
     * the last argument holds the failed kind.
     */
    public interface OnStudySelected extends Parcelable {
        @Override
        int describeContents();

        void onOption(int studyType, Subject subject, Topic topic, int flag, int failedType);

        @Override
        void writeToParcel(Parcel parcel, int flags);
    }
}
