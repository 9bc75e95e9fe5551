/*
 * Drives the main screen's drawer for a user in the state the tutorial leaves behind. Rows are
 * found by their visible text and clicked. The main looper is then idled, so the fragment change
 * runs before the assertions read the fragment in R.id.content and the toolbar. The tests check
 * every entry's screen and title, that EventBus registrations end when the start screen is
 * replaced and the activity is destroyed, and that the difficulty spinner shows a message dialog
 * whose OK stores the level and sets the subtitle.
 */
package es.dalrara.cpgo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import de.greenrobot.event.EventBus;
import androidx.recyclerview.widget.RecyclerView;

import es.dalrara.cpgo.R;
import es.dalrara.cpgo.Support;
import es.dalrara.cpgo.manager.SharedPreferencesManager;
import es.dalrara.cpgo.ui.fragment.dialog.DifficultRequestDialogFragment;
import es.dalrara.cpgo.ui.fragment.navigation.ContactFragment;
import es.dalrara.cpgo.ui.fragment.navigation.GoalFragment;
import es.dalrara.cpgo.ui.fragment.navigation.PreferenceFragment;
import es.dalrara.cpgo.ui.fragment.navigation.RankingFragment;
import es.dalrara.cpgo.ui.fragment.navigation.StartFragment;
import es.dalrara.cpgo.ui.fragment.navigation.StatisticFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The drawer of the main screen, for a user who has been through the tutorial. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /** Logs a user in as the tutorial leaves things, and opens the main screen. */
    static NavigationActivity openHome() {
        // Support.readyUser() prepares the user, so the activity opens straight onto home.
        Support.readyUser();
        NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        // Idling runs work posted during setup, so the drawer and first screen are in place when
        // the method returns.
        shadowOf(Looper.getMainLooper()).idle();
        return navigation;
    }

    /**
     * Searches depth-first, children in index order, for the first TextView whose text matches
     * exactly. Returns null if none does.
     */
    static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the drawer row showing the given name. */
    static void openDrawerItem(NavigationActivity navigation, int name) {
        // Only rows currently attached as children of the recycler view are searched, so a row not
        // laid out would not be found.
        RecyclerView rows = navigation.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_recycler_view);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (findText(rows.getChildAt(i), navigation.getString(name)) != null) {
                rows.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails the test, naming the text it could not find.
        throw new AssertionError("No drawer row " + navigation.getString(name));
    }

    @Test
    public void eachEntryShowsItsScreenAndTitle() {
        NavigationActivity navigation = openHome();
        // names and screens are parallel arrays, index by index. Home comes last, so it is reached
        // from another screen.
        int[] names = {R.string.menu_statistic, R.string.menu_goal, R.string.menu_ranking, R.string.menu_contact,
                R.string.menu_config, R.string.menu_home};
        Class<?>[] screens = {StatisticFragment.class, GoalFragment.class, RankingFragment.class, ContactFragment.class,
                PreferenceFragment.class, StartFragment.class};
        for (int i = 0; i < names.length; i++) {
            openDrawerItem(navigation, names[i]);
            Fragment shown = navigation.getSupportFragmentManager().findFragmentById(R.id.content);
            assertEquals(screens[i], shown.getClass());
            // Home is titled with the app's name.
            int title = names[i] == R.string.menu_home ? R.string.app_name : names[i];
            assertEquals(navigation.getString(title), navigation.binding.layoutMain.toolbar.getTitle().toString());
        }
    }

    @Test
    public void homeAndItsScreenStopHearingEventsOnceGone() {
        Support.readyUser();
        // Built through the controller rather than openHome, so the test can drive pause, stop and
        // destroy itself.
        ActivityController<NavigationActivity> controller = Robolectric.buildActivity(NavigationActivity.class).setup();
        Fragment start = controller.get().getSupportFragmentManager().findFragmentById(R.id.content);
        // The start screen is registered while it is shown.
        assertTrue(EventBus.getDefault().isRegistered(start));
        openDrawerItem(controller.get(), R.string.menu_contact);
        // Once the contact screen replaces it, the start screen must no longer be registered.
        assertFalse(EventBus.getDefault().isRegistered(start));
        controller.pause().stop().destroy();
        // After destroy, the activity itself must no longer be registered either.
        assertFalse(EventBus.getDefault().isRegistered(controller.get()));
    }

    @Test
    public void choosingADifficultyShowsItsMessageThenSetsTheLevel() {
        NavigationActivity navigation = openHome();
        Spinner levels = navigation.findViewById(R.id.drawer_spinner_difficult_selector_root_spinner);
        // Selecting position 2 of the level spinner shows a message dialog first.
        levels.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();

        // The dialog is an android.app DialogFragment, so it is looked up in the framework
        // fragment manager by its TAG.
        DialogFragment message = (DialogFragment) navigation.getFragmentManager().findFragmentByTag(DifficultRequestDialogFragment.TAG);
        assertNotNull(message);
        TextView text = message.getDialog().findViewById(R.id.fragment_dialog_request_difficult_text);
        // The text shown is entry 2 of difficulty_levels_messages, the same index as the spinner
        // position.
        assertEquals(navigation.getResources().getStringArray(R.array.difficulty_levels_messages)[2], text.getText().toString());
        message.getDialog().findViewById(R.id.fragment_dialog_request_difficult_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After OK, level 2 is stored in preferences, and the toolbar subtitle reads "Avanzado".
        assertEquals(2, (int) Support.manager(SharedPreferencesManager.class).getDifficultLevel());
        assertEquals("Avanzado", navigation.binding.layoutMain.toolbar.getSubtitle().toString());
        // Either state shows the dialog fragment is being removed or is already gone.
        assertTrue(message.isRemoving() || !message.isAdded());
    }
}
