/*
 * Robolectric tests that open Home through DrawerTest, switch drawer entries and check each
 * screen's views once its asynchronous work is done, with waitUntil polling a condition rather
 * than sleeping. Support seeds studied cards, the logged-in user and the local server, which one
 * test stops and restarts on the same port. The goal and settings tests also recreate the
 * activity: one to see the detail dialog survive, the other to see the hand-over to login after
 * disconnecting.
 */
package es.dalrara.cpgo.ui.activity;

import static es.dalrara.cpgo.Support.manager;
import static es.dalrara.cpgo.Support.waitUntil;
import static es.dalrara.cpgo.ui.activity.DrawerTest.openDrawerItem;
import static es.dalrara.cpgo.ui.activity.DrawerTest.openHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import es.dalrara.cpgo.BuildConfig;
import es.dalrara.cpgo.R;
import es.dalrara.cpgo.Support;
import es.dalrara.cpgo.manager.SharedPreferencesManager;
import es.dalrara.cpgo.model.dto.StudiedCardForm;
import es.dalrara.cpgo.ui.fragment.dialog.GoalDetailDialogFragment;
import es.dalrara.cpgo.ui.fragment.statistics.Last15DaysFragment;
import es.dalrara.cpgo.ui.fragment.statistics.SessionHistoryFragment;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The screens of the drawer: statistics, goals, ranking, contact and settings. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static void idle() {
        // Runs the tasks already queued on the main looper, including fragment transactions and
        // dialog shows started by clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void statisticsDrawTheLastDaysAndListTheSessions() {
        NavigationActivity home = openHome();
        openDrawerItem(home, R.string.menu_statistic);
        // The chart view exists only once the statistics fragment is inflated, so the first wait
        // is for the view and the second for its no-data text.
        waitUntil(() -> home.findViewById(R.id.lineChart) != null);
        LineChart line = home.findViewById(R.id.lineChart);
        waitUntil(() -> home.getString(R.string.statistics_fragment_tab_no_data).equals(line.getNoDataText()));
        // With no sessions yet the chart has no data object at all.
        assertNull(line.getData());

        // Two cards, one right and one wrong, give the charts something to draw; the screen is
        // then opened again so it loads anew.
        Support.studied(new StudiedCardForm(1L, true, new Date()), new StudiedCardForm(2L, false, new Date()));
        openDrawerItem(home, R.string.menu_statistic);
        waitUntil(() -> ((LineChart) home.findViewById(R.id.lineChart)).getData() != null
                && ((BarChart) home.findViewById(R.id.barChart)).getData() != null);
        // Both charts hold 15 entries although both cards fall on a single day.
        assertEquals(15, ((LineChart) home.findViewById(R.id.lineChart)).getData().getEntryCount());
        assertEquals(15, ((BarChart) home.findViewById(R.id.barChart)).getData().getEntryCount());

        ((ViewPager) home.findViewById(R.id.pager)).setCurrentItem(1);
        // Page 1 of the pager is the session history; the two cards sent together show as one row.
        waitUntil(() -> {
            RecyclerView history = home.findViewById(R.id.fragment_session_history_recyclerview);
            return history != null && history.getChildCount() == 1;
        });
        // The tabs' pages go with their screen.
        openDrawerItem(home, R.string.menu_home);
        // Going back to Home must remove the tab pages too; a page left in the fragment manager
        // fails this check.
        assertTrue(home.getSupportFragmentManager().getFragments().stream()
                .noneMatch(page -> page instanceof Last15DaysFragment || page instanceof SessionHistoryFragment));
    }

    @Test
    public void goalsListTheProgressAndOpenTheirDetail() {
        Support.readyUser();
        // Built here rather than through openHome so that the controller is kept for recreate
        // below.
        ActivityController<NavigationActivity> controller = Robolectric.buildActivity(NavigationActivity.class).setup();
        NavigationActivity home = controller.get();
        Support.studied(new StudiedCardForm(1L, true, new Date()));
        // Opened right after studying, the screen downloads the progress and shows it.
        openDrawerItem(home, R.string.menu_goal);
        RecyclerView goals = home.findViewById(R.id.fragment_goal_recyclerview);
        // The level is read as the drawable level of the row's level image; the wait ends when the
        // "Constancia" row shows level 1.
        waitUntil(() -> {
            View constancy = DrawerTest.findText(goals, "Constancia");
            return constancy != null && ((ImageView) ((View) constancy.getParent())
                    .findViewById(R.id.card_goal_level_number)).getDrawable().getLevel() == 1;
        });
        // The secret achievement stays hidden until its first level.
        assertEquals(2, goals.getChildCount());
        // The click goes two parents up from the title text, to the view that opens the detail.
        View constancy = DrawerTest.findText(goals, "Constancia");
        ((View) constancy.getParent().getParent()).performClick();
        idle();
        // The dialog is looked up under the tag it is shown with, the class's toString, which is
        // "class " followed by its full name.
        DialogFragment detail = (DialogFragment) home.getSupportFragmentManager()
                .findFragmentByTag(GoalDetailDialogFragment.class.toString());
        Dialog dialog = detail.getDialog();
        assertEquals("Constancia", ((TextView) dialog.findViewById(R.id.fragment_goal_detail_dialog_title)).getText().toString());
        // The status reads the level label, a space and the level number.
        assertEquals(home.getString(R.string.goal_state_level) + " 1",
                ((TextView) dialog.findViewById(R.id.fragment_goal_detail_dialog_status)).getText().toString());

        // Turned, the screen shows the same detail again.
        controller.recreate();
        // After recreate the restored dialog fragment is found again under the same tag, with its
        // dialog rebuilt.
        detail = (DialogFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag(GoalDetailDialogFragment.class.toString());
        assertEquals("Constancia", ((TextView) detail.getDialog().findViewById(R.id.fragment_goal_detail_dialog_title)).getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theRankingFollowsItsSpinnersAndMarksTheUser() {
        NavigationActivity home = openHome();
        Support.studied(new StudiedCardForm(1L, true, new Date()), new StudiedCardForm(2L, true, new Date()));
        openDrawerItem(home, R.string.menu_ranking);
        // A short idle lets the ranking screen send its first request before the rows are polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        RecyclerView rows = home.findViewById(R.id.fragment_ranking_recyclerview);
        // The user's row is found by "Ana" plus the profile's last name, the text the ranking
        // prints.
        String me = "Ana " + Support.manager(es.dalrara.cpgo.manager.UserManager.class).getProfile().getLastName();
        // Choices are taken once the first answer is in.
        waitUntil(() -> DrawerTest.findText(rows, me) != null);
        ((Spinner) home.findViewById(R.id.fragment_ranking_spinner1)).setSelection(1);
        // Each spinner change is idled so the next spinner is refreshed before it is read.
        idle();
        Spinner years = home.findViewById(R.id.fragment_ranking_spinner2);
        // The last year, then the last month; the row is waited for again because each choice
        // reloads the list.
        years.setSelection(years.getCount() - 1);
        idle();
        Spinner months = home.findViewById(R.id.fragment_ranking_spinner3);
        months.setSelection(months.getCount() - 1);
        waitUntil(() -> DrawerTest.findText(rows, me) != null);
        View myRow = (View) DrawerTest.findText(rows, me).getParent();
        // The user sits in position 2, and that row alone is tinted colorPrimary_light.
        assertEquals("2", ((TextView) myRow.findViewById(R.id.table_row_id)).getText().toString());
        assertEquals(home.getResources().getColor(R.color.colorPrimary_light), ((ColorDrawable) myRow.getBackground()).getColor());

        // A year nobody studied in, then "all" again: the later choices cover every date.
        years.setSelection(((ArrayAdapter<String>) years.getAdapter()).getPosition("2019"));
        // Even with 2019 chosen, the month spinner keeps its full list.
        idle();
        // "All" and the twelve months.
        assertEquals(13, months.getCount());
        // Position 0 of the year spinner is "all"; going back to it, then to the first choice of
        // the first spinner, must bring the user's row back each time.
        years.setSelection(0);
        waitUntil(() -> DrawerTest.findText(rows, me) != null);
        ((Spinner) home.findViewById(R.id.fragment_ranking_spinner1)).setSelection(0);
        waitUntil(() -> DrawerTest.findText(rows, me) != null);
    }

    @Test
    public void theRankingTakesChoicesAgainAfterAnAnswerFromTheDevice() throws IOException {
        NavigationActivity home = openHome();
        Support.studied(new StudiedCardForm(1L, true, new Date()));
        // The port is saved so the server can be started again where the app still looks for it.
        int port = Support.serverPort();
        // With the server down, the first ranking request fails and the no-internet message shows.
        Support.server().stop();
        try {
            openDrawerItem(home, R.string.menu_ranking);
            waitUntil(() -> DrawerTest.findText(home.getWindow().getDecorView(), home.getString(R.string.no_internet_ranking)) != null);
        } finally {
            // The restart is in finally so a failed wait does not leave the server stopped for
            // later tests.
            Support.server().start(port);
        }
        ((Spinner) home.findViewById(R.id.fragment_ranking_spinner1)).setSelection(1);
        RecyclerView rows = home.findViewById(R.id.fragment_ranking_recyclerview);
        // A new spinner choice must send a fresh request after the failed one and fill the list.
        waitUntil(() -> rows.getChildCount() > 0);
        // The progress bar is hidden once the answer is in.
        assertEquals(View.GONE, home.findViewById(R.id.fragment_ranking_progressbar).getVisibility());
    }

    @Test
    public void eachContactRowOpensItsApp() {
        NavigationActivity home = openHome();
        openDrawerItem(home, R.string.menu_contact);
        // The three arrays are parallel: row i must start an activity with actions[i] and a data
        // URI of scheme schemes[i].
        int[] rows = {R.id.contact_web_view, R.id.contact_email_view, R.id.contact_phone_view, R.id.contact_map_view};
        String[] actions = {Intent.ACTION_VIEW, Intent.ACTION_SENDTO, Intent.ACTION_DIAL, Intent.ACTION_VIEW};
        String[] schemes = {"https", "mailto", "tel", "geo"};
        for (int i = 0; i < rows.length; i++) {
            home.findViewById(rows[i]).performClick();
            // getNextStartedActivity takes the intent off the shadow's queue, so each step sees
            // only its own click's intent.
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(actions[i], opened.getAction());
            assertEquals(schemes[i], opened.getData().getScheme());
        }
        // On a device with no app for it, such as a tablet with no dialer, the row says so.
        shadowOf(home.getApplication()).checkActivities(true);
        // With checkActivities on, Robolectric fails startActivity for an intent nothing resolves,
        // and the phone row then shows the contact_no_app toast.
        home.findViewById(R.id.contact_phone_view).performClick();
        assertEquals(home.getString(R.string.contact_no_app), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsStoreTheNumbersAndOrderShowTheVersionAndDisconnect() {
        NavigationActivity home = openHome();
        openDrawerItem(home, R.string.menu_config);
        // Three rows, each opening a number picker dialog; picker position i is set for row i.
        int[] rows = {R.id.preferences_content_card_title_speed_layout, R.id.preferences_content_card_title_global_layout,
                R.id.preferences_content_card_title_failed_layout};
        for (int i = 0; i < rows.length; i++) {
            home.findViewById(rows[i]).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // Positions 0, 1 and 2 give 5, 10 and 15 cards, as read back below.
            StudyTest.picker(dialog).setValue(i);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
        }
        SharedPreferencesManager preferences = manager(SharedPreferencesManager.class);
        assertEquals(Arrays.asList(5, 10, 15), Arrays.asList(preferences.getMaxCardsQuick(), preferences.getMaxCardsGlobal(),
                preferences.getMaxCardsFailed()));
        ((Spinner) home.findViewById(R.id.preferences_content_card_order_spinner)).setSelection(1);
        idle();
        // The order is stored as the spinner position chosen.
        assertEquals(1, preferences.getOrderOption());

        // Opens the About dialog from the options menu.
        shadowOf(home).clickMenuItem(R.id.action_about);
        idle();
        TextView version = home.getSupportFragmentManager().findFragmentByTag(
                es.dalrara.cpgo.ui.fragment.dialog.AboutDialogFragment.class.toString()).getView()
                .findViewById(R.id.fragment_about_dialog_app_version);
        // The version text must end with BuildConfig.VERSION_CODE.
        assertTrue(version.getText().toString().endsWith(String.valueOf(BuildConfig.VERSION_CODE)));

        // Disconnecting asks for confirmation, given by the positive button.
        home.findViewById(R.id.fragment_preference_disconnect_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main thread up to the click's handling; the recreation it asks for is done below
        // as a device does it (Robolectric would also run onPostCreate of a finishing activity).
        for (int task = 0; task < 100 && manager(es.dalrara.cpgo.manager.UserManager.class).getUser() != null; task++) {
            // Tasks run one at a time until the user is gone; the cap of 100 keeps the loop finite
            // if it never clears.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertNull(manager(es.dalrara.cpgo.manager.UserManager.class).getUser());
        // The screen is recreated, as a device does it: with no user it hands over to login.
        NavigationActivity again = Robolectric.buildActivity(NavigationActivity.class).create().get();
        // With no user left, the new screen starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
