/*
 * Hosts a study session and hands lifecycle and back presses to StudySessionPresenterImpl. The
 * presenter fills the toolbar titles and decides when to ask before leaving. The exit dialog
 * checks the card fragment found by its tag: if any card was swiped, it finishes the session
 * through that fragment, otherwise it just closes the activity.
 */
package es.dalrara.cpgo.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import es.dalrara.cpgo.R;
import es.dalrara.cpgo.databinding.ActivityStudyBinding;
import es.dalrara.cpgo.manager.StudyManager;
import es.dalrara.cpgo.presenter.StudySessionPresenter;
import es.dalrara.cpgo.presenter.impl.StudySessionPresenterImpl;
import es.dalrara.cpgo.ui.fragment.study.CardTabSwipeFragment;
import es.dalrara.cpgo.ui.view.StudySessionView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * A study session of the type given under "STUDY_TYPE": the presenter shows its configuration,
 * then the cards. Back asks before leaving; leaving once cards were swiped ends the session with
 * them, as the last card would.
 */
public class StudySessionActivity extends AppCompatActivity implements StudySessionView {

    /**
     * The binding is set in onCreate before the presenter exists, so the view callbacks can use
     * the toolbar.
     */
    ActivityStudyBinding binding;
    private StudySessionPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.studyToolbar);

        // The session type comes from the intent extra. If the extra is missing, getIntExtra falls
        // back to StudyManager.STUDY_TYPE_TOPIC.
        mPresenter = new StudySessionPresenterImpl(this, this, getSupportFragmentManager(),
                getIntent().getIntExtra(StudyManager.STUDY_TYPE, StudyManager.STUDY_TYPE_TOPIC));
        mPresenter.onCreate();
    }

    @Override
    public void setToolbarTitles(String title, String subtitle) {
        binding.studyToolbar.setTitle(title);
        binding.studyToolbar.setSubtitle(subtitle);
    }

    @Override
    public void showExitSessionDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.session_config_text)
                .setMessage(R.string.exit_session_message)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    // The lookup returns null while the card fragment is not shown, for example
                    // during the configuration step.
                    CardTabSwipeFragment cards = (CardTabSwipeFragment) getSupportFragmentManager()
                            .findFragmentByTag(CardTabSwipeFragment.TAG);
                    // With no fragment, or zero swiped cards, there is nothing to report, so the
                    // activity just finishes. With one or more swiped cards, onSessionFinished
                    // runs instead of finish.
                    if (cards != null && cards.getSwipedCards() > 0) {
                        cards.onSessionFinished();
                    } else {
                        finish();
                    }
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back never closes the activity by itself. Leaving
        // happens only through the presenter, for example by way of showExitSessionDialog.
        mPresenter.onButtonBackPressed();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on views inflated in
        // this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
