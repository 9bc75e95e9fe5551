/*
 * Walks the user through a three-step tutorial held in mScreen: 0 is the card rotation lesson, 1
 * the swipe lesson and 2 the welcome text. showScreen swaps the lesson fragment into a container
 * built in code and disables Next until the lesson reports success. The lessons reach back through
 * a parcelable callback that keeps no reference of its own; it finds the activity through the
 * static sCurrent. Next moves one screen forward, and on screen 2 the press goes to the presenter
 * instead.
 */
package es.dalrara.cpgo.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import es.dalrara.cpgo.App;
import es.dalrara.cpgo.R;
import es.dalrara.cpgo.manager.SharedPreferencesManager;
import es.dalrara.cpgo.manager.UserManager;
import es.dalrara.cpgo.presenter.TutorialPresenter;
import es.dalrara.cpgo.presenter.impl.TutorialPresenterImpl;
import es.dalrara.cpgo.ui.fragment.tutorial.CardRotationTutorialFragment;
import es.dalrara.cpgo.ui.fragment.tutorial.CardSwipeTutorialFragment;
import es.dalrara.cpgo.ui.view.TutorialView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

/**
 * First run after login: the presenter starts the first download, while the user goes through the
 * rotation lesson, the swipe lesson and a welcome screen. Each lesson lets the user go on once a
 * card has been flipped or swiped; Done on the welcome screen hands over to the presenter.
 */
public class TutorialActivity extends AppCompatActivity implements TutorialView {

    /**
     * A weak reference, so holding the current tutorial in a static field does not keep a
     * destroyed activity alive. It stays null until onCreate sets it.
     */
    private static WeakReference<TutorialActivity> sCurrent = new WeakReference<>(null);

    /**
     * These fields are package-private because TutorialActivity_MembersInjector assigns them
     * directly.
     */
    @Inject
    SharedPreferencesManager mSharedPreferencesManager;
    @Inject
    UserManager mUserManager;
    private TutorialPresenter mPresenter;
    private ProgressDialog mProgressDialog;
    private TextView mText;
    private Button mNextButton;
    private int mContentId;
    /**
     * mScreen takes the values 0, 1 or 2, and onNextPressed uses it to choose the next step.
     */
    private int mScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter receives the injected managers, so injection comes first.
        App.getInstance()
                .getManagerComponent()
                .inject(this);
        // Each new instance replaces sCurrent, so callbacks always reach the latest tutorial
        // activity created.
        sCurrent = new WeakReference<>(this);

        // The layout is built in code: a centred text on top, a content frame, then the Next
        // button.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mText = new TextView(this);
        mText.setGravity(Gravity.CENTER);
        mText.setTextSize(20);
        root.addView(mText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        FrameLayout content = new FrameLayout(this);
        // generateViewId gives the frame a unique id so fragment transactions can target it.
        mContentId = View.generateViewId();
        content.setId(mContentId);
        // A height of 0 with weight 1 lets the frame fill whatever space the text and button
        // leave.
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        mNextButton = new Button(this);
        mNextButton.setOnClickListener(view -> onNextPressed());
        root.addView(mNextButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        mPresenter = new TutorialPresenterImpl(this, this, mSharedPreferencesManager, mUserManager);
        // The presenter's onCreate runs before the first screen is shown.
        mPresenter.onCreate();
        showScreen(0);
    }

    /**
     * Screens 0 and 1 each get a fresh lesson fragment. Any other value, in practice 2, shows the
     * welcome text.
     */
    private void showScreen(int screen) {
        mScreen = screen;
        Fragment lesson = null;
        if (screen == 0) {
            lesson = CardRotationTutorialFragment.newInstance(new NextScreenCallback());
        } else if (screen == 1) {
            lesson = CardSwipeTutorialFragment.newInstance(new NextScreenCallback());
        }
        if (lesson != null) {
            mText.setText("");
            mNextButton.setText(R.string.tutorial_next);
            // Next stays disabled until the lesson calls back, so the user must flip or swipe a
            // card before moving on.
            mNextButton.setEnabled(false);
            getSupportFragmentManager().beginTransaction().replace(mContentId, lesson).commit();
        } else {
            // The last lesson fragment is removed so only the welcome text and the Done button
            // stay visible.
            Fragment shown = getSupportFragmentManager().findFragmentById(mContentId);
            if (shown != null) {
                getSupportFragmentManager().beginTransaction().remove(shown).commit();
            }
            // The welcome text comes from the presenter.
            mText.setText(mPresenter.requestUserNameWelcomeText());
            mNextButton.setText(R.string.tutorial_done);
            // Done is enabled at once, because the welcome screen has no lesson to complete.
            mNextButton.setEnabled(true);
        }
    }

    private void onNextPressed() {
        // For example, at mScreen 1 a press shows screen 2. At mScreen 2 the press goes to
        // onDonePressed instead.
        if (mScreen < 2) {
            showScreen(mScreen + 1);
        } else {
            mPresenter.onDonePressed();
        }
    }

    /** A lesson was done (a card flipped or swiped): the user may go on. */
    private void onNextScreenOk() {
        // Lessons may call this many times. Enabling the button again has no further effect.
        mNextButton.setEnabled(true);
    }

    @Override
    public void showProgressDialog(String message) {
        // A new dialog is built on every call. Only the last one is kept for onDestroy to dismiss.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(message);
        // The dialog cannot be cancelled, so the user cannot leave it with back or by touching
        // outside it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialog before the activity goes away keeps it from outliving its window.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Told by the lessons each time a card is flipped or swiped. It travels in the fragments'
     * arguments, so it is Parcelable.
     */
    public interface onNextScreenOkCallback extends Parcelable {
        void nextScreenOk();
    }

    /** Reaches the tutorial being shown, also after the arguments were parcelled. */
    private static class NextScreenCallback implements onNextScreenOkCallback {

        /**
         * No state is written to the parcel, so unparcelling just creates a new instance, which
         * behaves the same as the original.
         */
        public static final Creator<NextScreenCallback> CREATOR = new Creator<NextScreenCallback>() {
            @Override
            public NextScreenCallback createFromParcel(Parcel source) {
                return new NextScreenCallback();
            }

            @Override
            public NextScreenCallback[] newArray(int size) {
                return new NextScreenCallback[size];
            }
        };

        @Override
        public void nextScreenOk() {
            // The activity is read at call time. A lesson restored from its arguments still
            // reaches the current tutorial, and the call does nothing if none exists.
            TutorialActivity activity = sCurrent.get();
            if (activity != null) {
                activity.onNextScreenOk();
            }
        }

        @Override
        public int describeContents() {
            // The parcel holds no special objects such as file descriptors, so this is 0.
            return 0;
        }

        /**
         * Nothing is written, because the callback carries no fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
