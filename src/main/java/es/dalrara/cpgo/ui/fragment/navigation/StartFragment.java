/*
 * Shows the start screen: two bar charts and two circular progress gauges filled by a
 * StartPresenterImpl, plus a study button that opens a four-entry boom menu. The fragment builds
 * the presenter in onCreate and passes it each lifecycle step (onCreate, onCreateView,
 * onViewCreated, and resumes after a pause) and each UpdateStatus event from EventBus. The
 * presenter answers through the StartView methods to fill the views, show or dismiss an updating
 * dialog, and start StudySessionActivity. A menu pick is stored on click and acted on only once
 * the menu has finished hiding, so the activity starts after the hide animation.
 */
package es.dalrara.cpgo.ui.fragment.navigation;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import at.grabner.circleprogress.CircleProgressView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.google.android.material.snackbar.Snackbar;
import com.nightonke.boommenu.BoomButtons.BoomButton;
import com.nightonke.boommenu.BoomButtons.ButtonPlaceEnum;
import com.nightonke.boommenu.BoomButtons.HamButton;
import com.nightonke.boommenu.BoomMenuButton;
import com.nightonke.boommenu.OnBoomListener;

import de.greenrobot.event.EventBus;

import es.dalrara.cpgo.App;
import es.dalrara.cpgo.R;
import es.dalrara.cpgo.databinding.FragmentStartBinding;
import es.dalrara.cpgo.manager.StatisticManager;
import es.dalrara.cpgo.manager.StudyManager;
import es.dalrara.cpgo.model.dto.UpdateStatus;
import es.dalrara.cpgo.presenter.StartPresenter;
import es.dalrara.cpgo.presenter.impl.StartPresenterImpl;
import es.dalrara.cpgo.ui.activity.StudySessionActivity;
import es.dalrara.cpgo.ui.view.StartView;

import javax.inject.Inject;

public class StartFragment extends Fragment implements StartView {

    /**
     * Set by StartFragment_MembersInjector through the component inject call in onCreate; it must
     * be set before the presenter is built, because it is handed to the StartPresenterImpl
     * constructor.
     */
    @Inject
    StatisticManager mStatisticManager;

    /**
     * Root of the inflated layout, used as the anchor view for the no-internet Snackbar.
     */
    private View rootView;

    BoomMenuButton mBoomMenuButton;

    BarChart mCardsBarChart;
    BarChart mSessionsBarChart;

    CircleProgressView mStudiedDayscircleProgressView;
    CircleProgressView mStudiedCardsCircleProgressView;

    CardView mStudyButton;

    private StartPresenter mPresenter;
    /**
     * Index the menu reports for the last clicked button, passed on unchanged as the study type.
     */
    private int mSelectedIndex = 0;
    /**
     * Set on click when the choice may go ahead and cleared in onBoomDidHide, so one click leads
     * to at most one onStudyTypeSelected call.
     */
    private boolean mIsItemSelected = false;
    private ProgressDialog mProgressDialog;

    FragmentStartBinding binding;

    /**
     * Used for all four sides of the Rect that pads each menu button's image.
     */
    private static final int margin = 15;
    private Rect mImageRect;
    /**
     * Becomes true at the first onPause; from then on each onResume asks the presenter to reload.
     */
    private boolean isPaused = false;
    /**
     * Duration given to the gauges' setValueAnimated and the charts' animateY.
     */
    private int animationTime = 750;

    /**
     * Called by EventBus on the UpdateStatus events this fragment registers for in onCreate, until
     * onDestroy.
     */
    public void onEvent(final UpdateStatus updateStatus) {
        mPresenter.onResolveUpdateState(updateStatus);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before the presenter is built below, or mStatisticManager would
        // still be null when passed in.
        App.getInstance().getManagerComponent().inject(this);
        // Registration lasts from here to onDestroy, which is longer than the view exists, so
        // events can arrive while there is no view.
        EventBus.getDefault().register(this);

        mPresenter = new StartPresenterImpl(this, getContext(), mStatisticManager);
        // Every side is margin (15); the presenter's onCreate and configView both run after this,
        // and configView reuses this Rect as image padding for all four buttons.
        mImageRect = new Rect(margin, margin, margin, margin);
        mPresenter.onCreate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentStartBinding.inflate(inflater, container, false);
        RelativeLayout view = binding.getRoot();
        rootView = view;

        mBoomMenuButton = binding.bmb;
        mCardsBarChart = binding.fragmentStartCardsBarchartCards;
        mSessionsBarChart = binding.fragmentStartCardsBarchartSessions;
        mStudiedDayscircleProgressView = binding.fragmentStartStudiedDayscircleProgressView;
        mStudiedCardsCircleProgressView = binding.fragmentStartCardsCircleProgressView;
        mStudyButton = binding.fragmentStartButtonStudy;

        mStudyButton.setOnClickListener((v) -> onButtonStudyClick());

        // configView uses the views bound above, so it cannot run earlier.
        configView();
        mPresenter.onCreateView();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.onViewCreated();
    }

    public void onButtonStudyClick() {
        // Only opens the menu; the chosen study type is handled by the OnBoomListener set in
        // configView.
        mBoomMenuButton.boom();
    }

    private void configView() {
        mStudiedCardsCircleProgressView.setUnitColor(this.getContext().getResources().getColor(R.color.md_grey_600));

        // HAM_4 lays out four ham buttons, matching the four addBuilder calls below.
        mBoomMenuButton.setButtonPlaceEnum(ButtonPlaceEnum.HAM_4);
        mBoomMenuButton.setOnBoomListener(new OnBoomListener() {
            @Override
            public void onClicked(int buttonIndex, BoomButton boomButton) {
                // Stored now but used only in onBoomDidHide, once the menu has closed.
                mSelectedIndex = buttonIndex;
                // The fourth study type needs a network connection
                if (mSelectedIndex == StudyManager.STUDY_TYPE_FAILED) {
                    // Without a connection the flag stays false, so onBoomDidHide starts nothing
                    // and only the Snackbar appears.
                    mIsItemSelected = App.getNetworkState();
                    if (!mIsItemSelected) {
                        showNoInternetDialog();
                    }
                } else {
                    mIsItemSelected = true;
                }
            }

            @Override
            public void onBackgroundClick() {}

            @Override
            public void onBoomWillShow() {}

            @Override
            public void onBoomDidShow() {}

            @Override
            public void onBoomWillHide() {}

            @Override
            public void onBoomDidHide() {
                if (mIsItemSelected) {
                    // Clearing the flag first keeps a later hide with no new click from launching
                    // the same type again.
                    mIsItemSelected = false;
                    mPresenter.onStudyTypeSelected(mSelectedIndex);
                }
            }
        });

        // Builder order sets each button's index, which onClicked compares with StudyManager
        // constants and passes on as the study type, so reordering these changes what each button
        // starts.
        mBoomMenuButton.addBuilder(new HamButton.Builder()
                .normalImageRes(R.drawable.bookmark)
                .normalColor(getResources().getColor(R.color.color_study_button_1))
                .imagePadding(mImageRect)
                .normalTextRes(R.string.start_study_type_review_subject)
                .subNormalTextRes(R.string.start_study_type_review_select_description_subject));

        mBoomMenuButton.addBuilder(new HamButton.Builder()
                .normalImageRes(R.drawable.lightning)
                .normalColor(getResources().getColor(R.color.color_study_button_2))
                .imagePadding(mImageRect)
                .normalTextRes(R.string.start_study_type_review_quick)
                .subNormalTextRes(R.string.start_study_type_review_select_description_quick));

        mBoomMenuButton.addBuilder(new HamButton.Builder()
                .normalColor(getResources().getColor(R.color.color_study_button_3))
                .normalImageRes(R.drawable.bookshelf)
                .imagePadding(mImageRect)
                .normalTextRes(R.string.start_study_type_review_global)
                .subNormalTextRes(R.string.start_study_type_review_select_description_global));

        mBoomMenuButton.addBuilder(new HamButton.Builder()
                .normalColor(getResources().getColor(R.color.color_study_button_4))
                .normalImageRes(R.drawable.cancel)
                .imagePadding(mImageRect)
                .normalTextRes(R.string.start_study_type_review_failed)
                .subNormalTextRes(R.string.start_study_type_review_select_description_failed));
    }

    @Override
    public void launchStudySessionActivity(int type) {
        Intent intent = new Intent(getActivity(), StudySessionActivity.class);
        // The chosen type travels as an int extra under the StudyManager.STUDY_TYPE key.
        intent.putExtra(StudyManager.STUDY_TYPE, type);
        getActivity().startActivity(intent);
        // Called right after startActivity so the custom animations apply to that launch.
        getActivity().overridePendingTransition(R.anim.activity_study_transition_in, R.anim.activity_study_transition_out);
    }

    @Override
    public void setDaysNumber(int num, int maxValue) {
        // isVisible is false before the view is added and after it is removed, so calls made then
        // are dropped instead of touching the views.
        if (isVisible()) {
            mStudiedDayscircleProgressView.setValueAnimated(num, animationTime);
            mStudiedDayscircleProgressView.setMaxValue(maxValue);
            mStudiedDayscircleProgressView.invalidate();
        }
    }

    @Override
    public void setPercentNumber(float percentNum) {
        if (isVisible()) {
            // Turns a fraction into a whole percent on a 0 to 100 scale; for example, 0.456 gives
            // round(45.6) = 46.
            float percent = Math.round(percentNum * 100f);
            mStudiedCardsCircleProgressView.setValueAnimated(percent, animationTime);
            mStudiedCardsCircleProgressView.setMaxValue(100);
            mStudiedCardsCircleProgressView.invalidate();
        }
    }

    @Override
    public void setSessionsNumber(BarData data) {
        if (isVisible()) {
            // Empty data is not set, so the chart keeps any earlier data or, if it has none, shows
            // the no-data text set below.
            if (data.getEntryCount() > 0) {
                mSessionsBarChart.setData(data);
            }
            mSessionsBarChart.getAxisRight().setEnabled(false);
            mSessionsBarChart.getXAxis().setEnabled(false);
            mSessionsBarChart.animateY(animationTime);
            mSessionsBarChart.getLegend().setEnabled(false);
            mSessionsBarChart.setFitBars(true);

            YAxis axis = mSessionsBarChart.getAxisLeft();
            mSessionsBarChart.getDescription().setText("");
            axis.setDrawLabels(false);
            axis.setDrawAxisLine(false);
            axis.setDrawGridLines(false);
            axis.setDrawZeroLine(true);
            // Bars grow from zero rather than from the smallest value.
            axis.setAxisMinValue(0f);

            mSessionsBarChart.setTouchEnabled(false);
            mSessionsBarChart.setNoDataText(getString(R.string.statistics_fragment_tab_no_data));
            mSessionsBarChart.setNoDataTextColor(getResources().getColor(R.color.black_overlay));
            mSessionsBarChart.invalidate();
        }
    }

    @Override
    public void setCardsNumber(BarData data) {
        if (isVisible()) {
            // Same setup as setSessionsNumber, applied to the cards chart.
            if (data.getEntryCount() > 0) {
                mCardsBarChart.setData(data);
            }
            mCardsBarChart.getAxisRight().setEnabled(false);
            mCardsBarChart.getXAxis().setEnabled(false);
            mCardsBarChart.animateY(animationTime);
            mCardsBarChart.getLegend().setEnabled(false);
            mCardsBarChart.setFitBars(true);

            YAxis axis = mCardsBarChart.getAxisLeft();
            mCardsBarChart.getDescription().setText("");
            axis.setDrawLabels(false);
            axis.setDrawAxisLine(false);
            axis.setDrawGridLines(false);
            axis.setDrawZeroLine(true);
            axis.setAxisMinValue(0f);

            mCardsBarChart.setTouchEnabled(false);
            mCardsBarChart.setNoDataText(getString(R.string.statistics_fragment_tab_no_data));
            mCardsBarChart.setNoDataTextColor(getResources().getColor(R.color.black_overlay));
            mCardsBarChart.invalidate();
        }
    }

    @Override
    public void setUpdateStatusDialog(boolean show) {
        if (show) {
            mProgressDialog = new ProgressDialog(getActivity(), R.style.AppCompatAlertDialogStyle);
            mProgressDialog.setMessage(getString(R.string.updating));
            // Not cancelable, so the dialog stays up until the presenter calls this method with
            // false.
            mProgressDialog.setCancelable(false);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.show();
        } else {
            // A hide can arrive without a dialog ever having been shown. Each show builds a new
            // dialog, so this one is dismissed, not only hidden.
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }
    }

    private void showNoInternetDialog() {
        // Anchored on rootView; it is reached only from menu clicks, which happen after
        // onCreateView has set that field.
        Snackbar.make(rootView, R.string.no_internet, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first resume after creation is skipped because onCreateView already asked the
        // presenter for data; resumes after a pause reload it.
        if (mPresenter != null && isPaused) {
            mPresenter.onCreateView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreate; after this, UpdateStatus events no longer
        // reach the presenter.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
