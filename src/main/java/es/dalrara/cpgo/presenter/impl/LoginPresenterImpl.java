/*
 * Logs a user in from the login screen. It shows a progress dialog, rejects an empty email or
 * password before any request, then asks UserManager to log in and, on success, downloads the
 * profile before going to the tutorial. Each path hides the progress dialog. A failed login or a
 * failed profile download calls UserManager.deleteUser before an error dialog is shown.
 */
package es.dalrara.cpgo.presenter.impl;

import android.content.Context;

import es.dalrara.cpgo.manager.UserManager;
import es.dalrara.cpgo.manager.callback.ResultCallback;
import es.dalrara.cpgo.presenter.LoginPresenter;
import es.dalrara.cpgo.ui.view.LoginView;

import org.apache.commons.lang3.StringUtils;

/**
 * The LoginPresenterImpl - the implementation of the presenter.
 */
public class LoginPresenterImpl implements LoginPresenter {

    private LoginView mainView;
    private Context mContext;
    private UserManager mUserManager;

    public LoginPresenterImpl(LoginView mainView, Context context, UserManager userManager) {
        this.mainView = mainView;
        mContext = context;
        mUserManager = userManager;
    }

    @Override
    public void loginUser(String email, String password) {
        mainView.showProgressDialog();
        // StringUtils.isNotEmpty is false for both null and "", so a missing field skips the login
        // request and only shows the empty-field dialog.
        if (StringUtils.isNotEmpty(email) && StringUtils.isNotEmpty(password)) {
            mUserManager.loginUser(email, password, new UserManager.RegistrationListener() {
                @Override
                public void onRegistrationSuccess() {
                    // Navigation waits for this download, so the tutorial screen opens only after
                    // the profile has been retrieved.
                    mUserManager.downloadUserProfile(new ResultCallback() {
                        @Override
                        public void resultOK() {
                            mainView.hideProgressDialog();
                            mainView.navigateToTutorialScreen();
                        }

                        @Override
                        public void resultError() {
                            // The user logged in but the profile could not be retrieved
                            mUserManager.deleteUser();
                            mainView.hideProgressDialog();
                            mainView.showErrorDialog("");
                        }
                    });
                }

                @Override
                public void onRegistrationError(String error) {
                    // Calls deleteUser and then passes the login error text to the view.
                    mUserManager.deleteUser();
                    mainView.hideProgressDialog();
                    mainView.showErrorDialog(error);
                }
            });
        } else {
            mainView.hideProgressDialog();
            mainView.showEmptyFieldDialog();
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }
}
