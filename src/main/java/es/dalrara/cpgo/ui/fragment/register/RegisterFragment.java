/*
 * Collects the six registration form fields into one reusable UserRegister entity and passes it to
 * a presenter, which calls back through the view methods here. onCreate must run the injection
 * before building the presenter, because the presenter receives mUserManager at construction and
 * would otherwise get null. onCreateView inflates the layout, caches the form widgets and wires
 * the button. A click copies the field text into the entity and hands it to the presenter. The
 * presenter then drives the progress dialog, the error dialog and navigation to the tutorial.
 */
package es.dalrara.cpgo.ui.fragment.register;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import es.dalrara.cpgo.App;
import es.dalrara.cpgo.R;
import es.dalrara.cpgo.databinding.FragmentRegisterBinding;
import es.dalrara.cpgo.manager.UserManager;
import es.dalrara.cpgo.model.dto.UserRegister;
import es.dalrara.cpgo.presenter.RegisterFragmentPresenter;
import es.dalrara.cpgo.presenter.impl.RegisterFragmentPresenterImpl;
import es.dalrara.cpgo.ui.activity.LoginActivity;
import es.dalrara.cpgo.ui.view.RegisterFragmentView;

import javax.inject.Inject;

public class RegisterFragment extends Fragment implements RegisterFragmentView {

    /**
     * View attributes
     */
    private View mRootView;
    /**
     * Widget references are copied from the binding in onCreateView, so they are null before the
     * view exists.
     */
    Button fragmentRegisterButton;
    EditText fragmentRegisterUsername, fragmentRegisterPassword,fragmentRegisterName,
            fragmentRegisterSurname,fragmentRegisterPhone,fragmentRegisterEmail;

    /**
     *
     * Binding
     */
    FragmentRegisterBinding binding;

    /**
     * Dialog attributes
     */
    private AlertDialog mAlertDialog;
    /**
     * Stays null until the first showProgressDialog call, which is why hideProgressDialog checks
     * it before cancelling.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Services
     */
    @Inject
    UserManager mUserManager;
    /**
     * Presenter
     */
    private RegisterFragmentPresenter mPresenter;
    /**
     * Entity
     */
    private UserRegister mUserRegister;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection fills mUserManager, and the presenter below is created with that value, so
        // these two steps cannot swap order.
        super.onCreate(savedInstanceState);
        // Injecting services
        App.getInstance().getManagerComponent().inject(this);
        // Instance presenter
        mPresenter = new RegisterFragmentPresenterImpl(this,mUserManager);
        // Instance entity
        mUserRegister = new UserRegister();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set binding
        binding = binding.inflate(inflater, container, false);
        // inflate is a static method of the generated binding class, so calling it through the
        // still-null field works and the result replaces the field.
        mRootView = binding.getRoot();
        // Bind view elements
        fragmentRegisterUsername = binding.fragmentRegisterUsername;
        fragmentRegisterPassword = binding.fragmentRegisterPassword;
        fragmentRegisterName = binding.fragmentRegisterName;
        fragmentRegisterSurname = binding.fragmentRegisterSurname;
        fragmentRegisterPhone = binding.fragmentRegisterPhone;
        fragmentRegisterEmail = binding.fragmentRegisterEmail;
        fragmentRegisterButton = binding.fragmentRegisterButton;
        // Every click goes through onRegisterButtonClick, which reads the widgets at click time
        // rather than at bind time.
        fragmentRegisterButton.setOnClickListener((v) -> {
            this.onRegisterButtonClick();
        });
        return mRootView;
    }

    /**
     * All six setters run on the same mUserRegister instance created in onCreate, so each click
     * overwrites the previous values and the presenter receives the same object every time. The
     * text is passed as typed, so an empty field arrives as an empty string.
     */
    void onRegisterButtonClick(){
        mUserRegister.setEmail(fragmentRegisterEmail.getText().toString());
        mUserRegister.setUsername(fragmentRegisterUsername.getText().toString());
        mUserRegister.setFirstName(fragmentRegisterName.getText().toString());
        mUserRegister.setLastName(fragmentRegisterSurname.getText().toString());
        mUserRegister.setPassword(fragmentRegisterPassword.getText().toString());
        mUserRegister.setPhoneNumber(fragmentRegisterPhone.getText().toString());
        mPresenter.onNewRegister(mUserRegister);

    }

    @Override
    public void showErrorDialog(String message) {
        // Builds a new dialog on every call and keeps it in mAlertDialog so the OK handler can
        // reach it; the title and button text come from the login screen strings.
        mAlertDialog = new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.login_screen_error))
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(getString(R.string.login_screen_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mAlertDialog.cancel();
                    }
                })
                .create();
        mAlertDialog.show();
    }
    @Override
    public void showProgressDialog() {
        // A new dialog is created per call and cannot be dismissed by back or outside touches, so
        // it stays up until hideProgressDialog cancels it.
        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setTitle(getString(R.string.login_screen_connect_message));
        mProgressDialog.setMessage(getString(R.string.login_screen_connect_message_wait));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        // The guard makes hiding a no-op when no progress dialog was ever shown.
        if (mProgressDialog != null) mProgressDialog.cancel();
    }

    /**
     * The host activity is cast to LoginActivity, so this fragment must be attached to one or the
     * call throws ClassCastException.
     */
    @Override
    public void navigateToTutorial() {
        ((LoginActivity) getActivity()).navigateToTutorialScreen();
    }
}
