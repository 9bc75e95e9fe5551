/*
 * Coordinates the first-run tutorial with the first data download, which starts in onCreate. Two
 * flags shared by the download callback and onDonePressed decide when to leave: whichever of the
 * two events comes last moves on. If done is pressed before the download ends, a progress dialog
 * is shown and the OK callback navigates later. Leaving marks the first run complete, opens the
 * navigation activity and finishes this one.
 */
package es.dalrara.cpgo.presenter.impl;

import android.app.Activity;
import android.content.Intent;

import es.dalrara.cpgo.R;
import es.dalrara.cpgo.manager.SharedPreferencesManager;
import es.dalrara.cpgo.manager.UserManager;
import es.dalrara.cpgo.presenter.TutorialPresenter;
import es.dalrara.cpgo.service.ServiceLauncher;
import es.dalrara.cpgo.service.callback.FirstDownloadCallback;
import es.dalrara.cpgo.ui.activity.NavigationActivity;
import es.dalrara.cpgo.ui.view.TutorialView;

public class TutorialPresenterImpl implements TutorialPresenter {

    private TutorialView mView;
    private Activity mContext;

    private SharedPreferencesManager mSharedPreferencesManager;
    private UserManager mUserManager;

    /**
     * Set when done is pressed before the download ends; tells the OK callback to navigate.
     */
    private boolean isShowingProgressDialog = false;
    /**
     * Set by the OK callback and cleared by KO; read when done is pressed.
     */
    private boolean isDownloadComplete = false;


    public TutorialPresenterImpl(Activity mContext, TutorialView mView, SharedPreferencesManager mSharedPreferencesManager, UserManager mUserManager) {
        this.mContext = mContext;
        this.mView = mView;
        this.mSharedPreferencesManager = mSharedPreferencesManager;
        this.mUserManager = mUserManager;
    }

    @Override
    public void onCreate() {
        ServiceLauncher.startFirstConnectionService(mContext, new FirstDownloadCallback() {
            @Override
            public void OK() {

                isDownloadComplete = true;

                // If the user has not pressed done yet, only the flag is set and onDonePressed
                // navigates later.
                if (isShowingProgressDialog)
                    navigateToApp();

            }

            @Override
            public void KO() {
                // After a failure the flag stays false, so pressing done shows the progress dialog
                // rather than moving on.
                isDownloadComplete = false;
            }
        });
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onDonePressed() {

        if(isDownloadComplete)
            navigateToApp();

        else {

            isShowingProgressDialog = true;
            mView.showProgressDialog(mContext.getString(R.string.already_download_message));
        }
    }


    @Override
    public String requestUserNameWelcomeText() {
        // The welcome text sits between the inverted exclamation mark and the comma, and the
        // profile's first name fills the %s.
        return String.format("¡" + mContext.getString(R.string.tutorial_screen_1_welcome) + ", %s!", mUserManager.getProfile().getFirstName());
    }

    private void navigateToApp() {
        // The first run is recorded before the activity switch, since this activity finishes right
        // after.
        mSharedPreferencesManager.setFirstRunComplete(true);
        Intent navigation = new Intent(mContext, NavigationActivity.class);
        // CLEAR_TOP closes the activities above an existing NavigationActivity in the task instead
        // of stacking a second one.
        navigation.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        mContext.startActivity(navigation);
        // Called right after startActivity so these animations apply to this switch.
        mContext.overridePendingTransition(R.anim.activity_study_transition_in, R.anim.activity_study_transition_out);
        mContext.finish();
    }
}
