/*
 * Robolectric tests for the way in: NavigationActivity with nothing stored, and LoginActivity's
 * login and register forms filled through its binding and views. The login tests take a name from
 * Support.logIn and then delete the stored user, so LoginActivity starts with no user stored.
 * Results are read from the latest dialog, the next started activity and what UserManager holds
 * afterwards.
 */
package es.dalrara.cpgo.ui.activity;

import static es.dalrara.cpgo.Support.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.TextView;

import es.dalrara.cpgo.R;
import es.dalrara.cpgo.Support;
import es.dalrara.cpgo.manager.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Start, log in and register, from the launcher as a user does it. */
@RunWith(RobolectricTestRunner.class)
public class StartLoginTest {

    private static String message(Dialog dialog) {
        // Reads the standard message view, android.R.id.message, of the given dialog.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static Intent nextActivity(android.app.Activity activity) {
        // Takes the next intent passed to startActivity, or null if there is none.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void withNothingStoredTheLauncherSendsTheUserToLogin() {
        // A device stops an activity that finishes in onCreate there, before onStart.
        NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class).create().get();
        // Only create is run; start and resume are not.
        assertEquals(LoginActivity.class.getName(), nextActivity(navigation).getComponent().getClassName());
        // The launcher screen finishes itself once it has sent the user on.
        assertTrue(navigation.isFinishing());
    }

    @Test
    public void loggingInShowsProgressThenTheTutorial() {
        String name = Support.logIn();
        // Deleting the stored user makes the login screen the way back in for that name.
        Support.manager(UserManager.class).deleteUser();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.activityLoginUsername.setText(name);
        login.binding.activityLoginPassword.setText("secreto");
        login.binding.activityLoginLoginButton.performClick();
        // The progress dialog is up right after the click, before the answer arrives.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // Finishing marks the end of the login.
        waitUntil(() -> login.isFinishing());
        assertEquals(TutorialActivity.class.getName(), nextActivity(login).getComponent().getClassName());
        // The profile, with first name "Ana", is stored by the login.
        assertEquals("Ana", Support.manager(UserManager.class).getProfile().getFirstName());
    }

    @Test
    public void anEmptyFieldOrAWrongPasswordShowsItsDialog() {
        String name = Support.logIn();
        Support.manager(UserManager.class).deleteUser();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.activityLoginUsername.setText(name);
        // Only the user name is filled in, so the empty password gives the fields dialog.
        login.binding.activityLoginLoginButton.performClick();
        assertEquals(login.getString(R.string.login_screen_fields), message(ShadowDialog.getLatestDialog()));

        login.binding.activityLoginPassword.setText("otra");
        login.binding.activityLoginLoginButton.performClick();
        // Waits until a dialog other than the progress dialog is the latest, the one with the
        // answer.
        waitUntil(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        assertEquals(login.getString(R.string.login_screen_bad_credentials), message(ShadowDialog.getLatestDialog()));
        // A wrong password starts no activity.
        assertEquals(null, nextActivity(login));
    }

    @Test
    public void registeringLogsInAndOpensTheTutorial() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.activityLoginRegisterButton.performClick();
        // The register button brings up the form; idling lets it show so its fields can be found.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The same name serves as the user name and the email's local part.
        String name = Support.newUserName();
        TextView[] fields = {login.findViewById(R.id.fragment_register_username), login.findViewById(R.id.fragment_register_password),
                login.findViewById(R.id.fragment_register_name), login.findViewById(R.id.fragment_register_surname),
                login.findViewById(R.id.fragment_register_email)};
        // Parallel to fields: user name, password, first name, surname and email.
        String[] values = {name, "clave", "Luis", "Gómez", name + "@example.org"};
        for (int i = 0; i < fields.length; i++) {
            fields[i].setText(values[i]);
        }
        login.findViewById(R.id.fragment_register_button).performClick();
        waitUntil(() -> login.isFinishing());
        assertEquals(TutorialActivity.class.getName(), nextActivity(login).getComponent().getClassName());
        // Registering leaves the new user stored, under the name given.
        assertEquals(name, Support.manager(UserManager.class).getUser().getName());
    }
}
