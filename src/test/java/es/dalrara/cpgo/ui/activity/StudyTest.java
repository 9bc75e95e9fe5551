/*
 * Robolectric tests and shared helpers for study sessions. studyController taps Home's study
 * button, picks a session type from the menu dialog and builds StudySessionActivity from the
 * intent that tap started; chooseRow, chooseNumber and picker fill the configuration screen, go
 * starts the session and waits for the card stack, and studyAll answers each card until the
 * summary dialog appears. tap, swipe and topCard come from TutorialTest, and ScreensTest reuses
 * picker. The tests check card counts by session type and difficulty level, the summary across
 * recreation and the sessions count on Home.
 */
package es.dalrara.cpgo.ui.activity;

import static es.dalrara.cpgo.Support.manager;
import static es.dalrara.cpgo.Support.waitUntil;
import static es.dalrara.cpgo.ui.activity.TutorialTest.swipe;
import static es.dalrara.cpgo.ui.activity.TutorialTest.tap;
import static es.dalrara.cpgo.ui.activity.TutorialTest.topCard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.Entry;

import es.dalrara.cpgo.R;
import es.dalrara.cpgo.Support;
import es.dalrara.cpgo.manager.SessionManager;
import es.dalrara.cpgo.manager.SharedPreferencesManager;
import es.dalrara.cpgo.model.dto.SessionForm;
import es.dalrara.cpgo.model.dto.StudiedCardForm;
import es.dalrara.cpgo.ui.fragment.dialog.SessionFinishedDialogFragment;
import es.dalrara.cpgo.ui.fragment.study.CardTabSwipeFragment;

import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import placeholderview.SwipePlaceHolderView;

/** Study sessions, from Home's study button as a user goes through them. */
@RunWith(RobolectricTestRunner.class)
public class StudyTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Home's study button, then the menu entry of the given type. */
    static StudySessionActivity startStudy(NavigationActivity home, int type) {
        // Drops the controller for callers that never recreate the screen.
        return studyController(home, type).get();
    }

    /** As startStudy, giving the screen's controller. */
    static ActivityController<StudySessionActivity> studyController(NavigationActivity home, int type) {
        home.findViewById(R.id.fragment_start_button_study).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        // The menu's content holds one ViewGroup whose children are the type buttons, so type is
        // used as a child index.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        buttons.getChildAt(type).performClick();
        idle();
        Intent study = shadowOf(home).getNextStartedActivity();
        // The type must reach the session screen as the STUDY_TYPE extra; -1 would mean it is
        // missing.
        assertEquals(type, study.getIntExtra("STUDY_TYPE", -1));
        // visible() attaches the window, which the later taps and swipes on the card stack need.
        return Robolectric.buildActivity(StudySessionActivity.class, study).setup().visible();
    }

    /** Taps the row of the selection list whose text ends with the given name. */
    static void chooseRow(StudySessionActivity study, String name) {
        ViewGroup rows = study.findViewById(R.id.fragment_study_configuration_recyclerView);
        // Only rows already laid out as children are searched; a row that is not among them makes
        // the method throw.
        for (int i = 0; i < rows.getChildCount(); i++) {
            // endsWith lets a row's text carry something before the name.
            if (((TextView) rows.getChildAt(i)).getText().toString().endsWith(name)) {
                rows.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("No row " + name);
    }

    /** Picks a number of cards in the number picker dialog. */
    static void chooseNumber(StudySessionActivity study, int position) {
        study.findViewById(R.id.fragment_study_configuration_number_rootview).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // position is a picker value, not a card count: for the quick review 0 stores 5 cards, as
        // checked below.
        picker(dialog).setValue(position);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The number picker shown in a dialog. */
    static NumberPicker picker(Dialog dialog) {
        return findPicker(dialog.getWindow().getDecorView());
    }

    /**
     * Depth-first search that returns the first NumberPicker found, or null if the tree has none.
     */
    private static NumberPicker findPicker(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = findPicker(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The FAB, its animation, then the card stack once the cards are in. */
    static SwipePlaceHolderView go(StudySessionActivity study) {
        study.findViewById(R.id.fragment_quick_review_fab).performClick();
        // The FAB starts an animation; two seconds of looper time let it end before the cards are
        // looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The stack exists and has children only once the cards are loaded.
        waitUntil(() -> study.findViewById(R.id.swipe_view) != null
                && ((ViewGroup) study.findViewById(R.id.swipe_view)).getChildCount() > 0);
        return study.findViewById(R.id.swipe_view);
    }

    /** Turns and swipes every card, right for the cards at even places; returns the summary. */
    static DialogFragment studyAll(StudySessionActivity study, SwipePlaceHolderView stack) {
        // Each swipe removes the top card, so the total is read before the loop.
        int total = stack.getChildCount();
        TextView counter = study.findViewById(R.id.swipe_view_text_count);
        for (int i = 0; i < total; i++) {
            // The counter shows the current card's place over the total: "1 / 2", then "2 / 2" for
            // two cards.
            assertEquals((i + 1) + " / " + total, counter.getText().toString());
            // A tap turns the card; a swipe is taken only once the answer shows.
            tap(topCard(stack, R.id.card_front_scrollview));
            // Even places go right, so two cards go one each way, giving the one-and-one summary
            // checked by the topic test.
            swipe(stack, i % 2 == 0);
        }
        waitUntil(() -> study.getSupportFragmentManager()
                .findFragmentByTag(SessionFinishedDialogFragment.class.toString()) != null);
        return (DialogFragment) study.getSupportFragmentManager().findFragmentByTag(SessionFinishedDialogFragment.class.toString());
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The value of the "you" bar of Home's sessions chart. */
    private static float mySessions(NavigationActivity home) {
        BarChart sessions = home.findViewById(R.id.fragment_start_cards_barchart_sessions);
        // -1 means no data yet or no "you" bar, which callers can wait on.
        if (sessions.getData() == null) {
            return -1;
        }
        for (Entry entry : sessions.getData().getDataSets().get(0).getEntries()) {
            // The "you" bar is the entry at x = 0.
            if (entry.getX() == 0f) {
                return entry.getY();
            }
        }
        return -1;
    }

    @Test
    public void reviewByTopicSavesTheSessionAndHomeCountsIt() {
        Support.readyUser();
        ActivityController<NavigationActivity> homeController = Robolectric.buildActivity(NavigationActivity.class).setup();
        NavigationActivity home = homeController.get();
        // Type 0 is review by topic; the controller is kept for recreate below.
        ActivityController<StudySessionActivity> studyController = studyController(home, 0);
        StudySessionActivity study = studyController.get();
        // Subject first, then a topic within it.
        chooseRow(study, "Biología");
        chooseRow(study, "La célula");
        SwipePlaceHolderView stack = go(study);
        // Two cards of the topic are at the default level 0.
        assertEquals(2, stack.getChildCount());

        // A card goes only once its answer shows, and a drag does not turn it: a tap does.
        swipe(stack, true);
        // The swipe before turning is not taken, so both cards stay.
        assertEquals(2, stack.getChildCount());
        // Lets the swipe's animation settle before the card's face is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, topCard(stack, R.id.card_front_cardview).getVisibility());
        // A tap shows the back, and a second tap shows the front again.
        tap(topCard(stack, R.id.card_front_scrollview));
        assertEquals(View.VISIBLE, topCard(stack, R.id.card_back_cardview).getVisibility());
        tap(topCard(stack, R.id.card_back_scrollview));
        assertEquals(View.VISIBLE, topCard(stack, R.id.card_front_cardview).getVisibility());

        studyAll(study, stack);
        // Turned, the screen keeps its summary.
        studyController.recreate();
        // recreate builds a new activity, so the reference is taken again.
        study = studyController.get();
        DialogFragment summary = (DialogFragment) study.getSupportFragmentManager()
                .findFragmentByTag(SessionFinishedDialogFragment.class.toString());
        // One card right and one wrong, from studyAll's alternating swipes.
        assertEquals("1", text(summary.getDialog(), R.id.fragment_session_finished_dialog_ok));
        assertEquals("1", text(summary.getDialog(), R.id.fragment_session_finished_dialog_ko));
        // This short session's total time is given in seconds.
        assertTrue(text(summary.getDialog(), R.id.fragment_session_finished_dialog_total_time).endsWith("segundos"));
        summary.getDialog().findViewById(R.id.fragment_session_finished_dialog_button).performClick();
        // Closing the summary finishes the session screen.
        assertTrue(study.isFinishing());

        // Each poll pauses and resumes Home so it reloads, waits for chart data, then compares the
        // "you" value with one session.
        waitUntil(() -> {
            homeController.pause().resume();
            waitUntil(() -> mySessions(home) >= 0);
            return mySessions(home) == 1f;
        });
    }

    @Test
    public void aTopicWithNoCardsShowsTheNoCardsMessage() {
        Support.readyUser();
        NavigationActivity home = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        StudySessionActivity study = startStudy(home, 0);
        chooseRow(study, "Historia");
        chooseRow(study, "Edad Contemporánea");
        study.findViewById(R.id.fragment_quick_review_fab).performClick();
        // One second lets the FAB's handling end; the message is then on screen and no swipe
        // fragment was added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(DrawerTest.findText(study.getWindow().getDecorView(), study.getString(R.string.no_cards_atm)));
        assertNull(study.getSupportFragmentManager().findFragmentByTag(CardTabSwipeFragment.TAG));
    }

    @Test
    public void quickReviewTakesTheChosenNumberBySubjectAndByTopic() {
        Support.readyUser();
        // Set before Home is built, so the sessions started from it read level 2.
        manager(SharedPreferencesManager.class).setDifficultLevel(2);
        NavigationActivity home = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        // Type 1 is the quick review.
        StudySessionActivity bySubject = startStudy(home, 1);
        chooseNumber(bySubject, 0);
        assertEquals(5, manager(SharedPreferencesManager.class).getMaxCardsQuick());
        chooseRow(bySubject, "Biología");
        // Biología has eight cards up to level 2; five were asked for.
        assertEquals(5, go(bySubject).getChildCount());

        StudySessionActivity byTopic = startStudy(home, 1);
        ((Spinner) byTopic.findViewById(R.id.fragment_study_configuration_spinner)).setSelection(1);
        // Spinner position 1 switches the quick review to choosing by topic.
        idle();
        chooseRow(byTopic, "Química");
        chooseRow(byTopic, "Tabla periódica");
        // The stored number is still 5, so the topic's four cards are fewer than asked for.
        assertEquals(4, go(byTopic).getChildCount());
    }

    @Test
    public void globalReviewTakesItsNumberOfCards() {
        Support.readyUser();
        manager(SharedPreferencesManager.class).setDifficultLevel(2);
        NavigationActivity home = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        // Type 2 is the global review; picker position 1 gives 10 cards.
        StudySessionActivity study = startStudy(home, 2);
        chooseNumber(study, 1);
        assertEquals(10, go(study).getChildCount());
    }

    @Test
    public void mostFailedShowsMineOrEveryonesFailedCards() {
        Support.logIn();
        // Another user fails card 5 twice.
        manager(SessionManager.class).saveSessionInDatabaseAndServer(new SessionForm(null, 3L, null, 2, new Date(), new Date(),
                Arrays.asList(new StudiedCardForm(5L, false, new Date()), new StudiedCardForm(5L, false, new Date()))));
        // From here on the study is done as the user readyUser sets up.
        Support.readyUser();
        Support.networkConnected();
        NavigationActivity home = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        // With nothing failed yet the session has no cards.
        StudySessionActivity none = startStudy(home, 3);
        none.findViewById(R.id.fragment_quick_review_fab).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextView counter = none.findViewById(R.id.swipe_view_text_count);
        // With no failed cards the counter reads "0 / 0".
        waitUntil(() -> "0 / 0".equals(counter.getText().toString()));

        // Card 1 failed and card 2 passed, so the user's own list has one card.
        Support.studied(new StudiedCardForm(1L, false, new Date()), new StudiedCardForm(2L, true, new Date()));

        StudySessionActivity mine = startStudy(home, 3);
        assertEquals(1, go(mine).getChildCount());
        StudySessionActivity everyones = startStudy(home, 3);
        ((Spinner) everyones.findViewById(R.id.fragment_study_configuration_spinner)).setSelection(1);
        // Spinner position 1 switches to everyone's failed cards.
        idle();
        SwipePlaceHolderView stack = go(everyones);
        // The two questions are checked by membership, so the cards' order and any other cards in
        // the stack do not matter.
        Set<String> questions = new HashSet<>();
        for (int i = 0; i < stack.getChildCount(); i++) {
            questions.add(((TextView) stack.getChildAt(i).findViewById(R.id.card_front_text)).getText().toString());
        }
        // The set itself is the failure message, to show what was found.
        assertTrue(questions.toString(), questions.contains("¿Qué orgánulo produce la energía de la célula?"));
        assertTrue(questions.toString(), questions.contains("¿Cuántos cromosomas tiene una célula humana?"));
    }
}
