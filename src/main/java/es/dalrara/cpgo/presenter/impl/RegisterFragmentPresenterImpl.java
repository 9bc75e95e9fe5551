/*
 * Handles sign-up by registering the user through UserManager and, on success, logging in with the
 * same username and password. After login the profile is downloaded, and only then does the view
 * move on to the tutorial. Any failure along the way hides the progress dialog and shows an error
 * dialog. Failures after registration also delete the stored user.
 */
package es.dalrara.cpgo.presenter.impl;

import es.dalrara.cpgo.manager.UserManager;
import es.dalrara.cpgo.manager.callback.ResultCallback;
import es.dalrara.cpgo.model.dto.UserRegister;
import es.dalrara.cpgo.presenter.RegisterFragmentPresenter;
import es.dalrara.cpgo.ui.view.RegisterFragmentView;

import org.apache.commons.lang3.StringUtils;

public class RegisterFragmentPresenterImpl implements RegisterFragmentPresenter {

    private RegisterFragmentView mainView;
    private UserManager mUserManager;


    public RegisterFragmentPresenterImpl(RegisterFragmentView mainView, UserManager userManager) {
        this.mainView = mainView;
        this.mUserManager = userManager;
    }

    @Override
    public void onViewCreated() {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onCreateView() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onNewRegister(UserRegister userRegister) {
        // No progress dialog is shown during registration itself; it first appears when loginUser
        // starts.
        mUserManager.registerUser(userRegister, new UserManager.RegistrationListener() {
            @Override
            public void onRegistrationSuccess() {
                // Qualified with the outer class so the call reaches the presenter's loginUser
                // from inside the anonymous listener.
                RegisterFragmentPresenterImpl.this.loginUser(userRegister.getUsername(), userRegister.getPassword());
            }

            @Override
            public void onRegistrationError(String errorMessage) {
                mainView.showErrorDialog(errorMessage);
            }
        });
    }

    /**
     * The progress dialog goes up first, and every branch below ends by hiding it.
     */
    public void loginUser(String username, String password) {
        mainView.showProgressDialog();
        // StringUtils.isNotEmpty is false for null as well as for an empty string, so either
        // missing credential skips the manager call.
        if (StringUtils.isNotEmpty(username) && StringUtils.isNotEmpty(password)) {
            // Login reports through the same listener type as registration; success here means the
            // user is logged in.
            mUserManager.loginUser(username, password, new UserManager.RegistrationListener() {
                @Override
                public void onRegistrationSuccess() {
                    // Login alone does not open the tutorial; that happens only once the profile
                    // download succeeds.
                    mUserManager.downloadUserProfile(new ResultCallback() {
                        @Override
                        public void resultOK() {
                            mainView.hideProgressDialog();
                            mainView.navigateToTutorial();
                        }

                        @Override
                        public void resultError() {
                            // The user is deleted so a login left without a profile is not kept.
                            mUserManager.deleteUser();
                            mainView.hideProgressDialog();
                            mainView.showErrorDialog("");
                        }
                    });
                }

                @Override
                public void onRegistrationError(String errorMessage) {
                    mUserManager.deleteUser();
                    mainView.hideProgressDialog();
                    mainView.showErrorDialog(errorMessage);
                }
            });
        } else {
            mainView.hideProgressDialog();
            mainView.showErrorDialog("");
        }
    }
}
