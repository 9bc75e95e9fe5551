/*
 * Login screen that reads the user name and password from its view binding and hands them to a
 * LoginPresenter. The presenter drives the screen back through the LoginView methods for error
 * dialogs, a blocking progress dialog and navigation to the tutorial. Dependencies are injected
 * first in onCreate because the presenter is built with the injected UserManager. The register
 * button slides a registration fragment over the login layout instead of starting another
 * activity.
 */
package es.dalrara.cpgo.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import es.dalrara.cpgo.App;
import es.dalrara.cpgo.R;
import es.dalrara.cpgo.databinding.ActivityLoginBinding;
import es.dalrara.cpgo.manager.UserManager;
import es.dalrara.cpgo.presenter.LoginPresenter;
import es.dalrara.cpgo.presenter.impl.LoginPresenterImpl;
import es.dalrara.cpgo.ui.fragment.register.RegisterFragment;
import es.dalrara.cpgo.ui.view.LoginView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

public class LoginActivity extends AppCompatActivity implements LoginView {
    Button mLoginButton;
    Button mRegisterButton;
    ActivityLoginBinding binding;
    @Inject
    UserManager mUserManager;
    /**
     * Holds the most recent dialog so its OK button can cancel it. Each show method replaces it.
     */
    private AlertDialog mDialog;
    private ProgressDialog mProgressDialog;
    private LoginPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the presenter is built below, or mUserManager would still be
        // null when passed to it.
        App.getInstance()
                .getManagerComponent()
                .inject(this);

        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mLoginButton = binding.activityLoginLoginButton;
        mLoginButton.setOnClickListener(view -> loginUser());
        mRegisterButton = binding.activityLoginRegisterButton;
        mRegisterButton.setOnClickListener(view -> registerUser());

        mPresenter = new LoginPresenterImpl(this, getApplicationContext(), mUserManager);
        mPresenter.onCreate();
    }

    /**
     * Passes the raw field text. No trimming or empty check is done here.
     */
    public void loginUser() {
        //Realiza la llamada para logear al usuario
        mPresenter.loginUser(binding.activityLoginUsername.getText()
                .toString(), binding.activityLoginPassword.getText()
                .toString());
    }

    /**
     * The fragment is added on top of the login root view rather than replacing it, and the back
     * stack entry lets Back remove it again. The same slide animations serve for both entering and
     * popping.
     */
    public void registerUser() {
        //Cargar el fragment register
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.animator.fragment_slide_right_enter, R.animator.fragment_slide_right_exit,
                        R.animator.fragment_slide_right_enter, R.animator.fragment_slide_right_exit)
                .add(R.id.activity_login_root_view, new RegisterFragment(), RegisterFragment.class.getName())
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void showErrorDialog(String error) {
        mDialog = new AlertDialog.Builder(this).setTitle(getString(R.string.login_screen_error))
                .setMessage(getString(R.string.login_screen_bad_credentials))
                .setCancelable(true)
                .setPositiveButton(getString(R.string.login_screen_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mDialog.cancel();
                    }
                })
                .create();
        mDialog.show();
    }

    @Override
    public void showEmptyFieldDialog() {
        mDialog = new AlertDialog.Builder(this).setTitle(getString(R.string.login_screen_error))
                .setMessage(getString(R.string.login_screen_fields))
                .setCancelable(true)
                .setPositiveButton(getString(R.string.login_screen_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mDialog.cancel();
                    }
                })
                .create();
        mDialog.show();
    }

    @Override
    public void showProgressDialog() {
        // The dialog is not cancelable and ignores touches outside, so it stays until
        // hideProgressDialog is called.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setTitle(getString(R.string.login_screen_connect_message));
        mProgressDialog.setMessage(getString(R.string.login_screen_connect_message_wait));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        // The null check covers a hide that arrives before any progress dialog was shown.
        if (mProgressDialog != null) {
            mProgressDialog.cancel();
        }
    }

    @Override
    public void navigateToTutorialScreen() {
        // CLEAR_TOP together with finish keeps the login screen off the back stack once the user
        // is in.
        Intent intent = new Intent(LoginActivity.this, TutorialActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
