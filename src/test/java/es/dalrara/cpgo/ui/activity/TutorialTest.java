/*
 * Runs the first-run tutorial end to end under Robolectric. After logging in and downloading the
 * user profile, it opens TutorialActivity, checks the intent it sent for FirstConnectionService,
 * and runs that service itself. It then works through the rotation and swipe lessons with
 * synthetic touch events. The helpers tap, swipe and topCard send events straight to the card
 * views and then run the main looper, so each assertion sees the UI after the event has been
 * handled. Past the welcome page it waits for subjects, finishes the tutorial, and starts Home
 * from the intent the tutorial sent, where it checks both bar charts.
 */
package es.dalrara.cpgo.ui.activity;

import static es.dalrara.cpgo.Support.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;

import es.dalrara.cpgo.R;
import es.dalrara.cpgo.Support;
import es.dalrara.cpgo.manager.SharedPreferencesManager;
import es.dalrara.cpgo.manager.SubjectManager;
import es.dalrara.cpgo.manager.UserManager;
import es.dalrara.cpgo.service.impl.FirstConnectionService;
import es.dalrara.cpgo.ui.fragment.navigation.StartFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import placeholderview.SwipePlaceHolderView;

/** The tutorial after the first log in, through to Home. */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

    /** A tap, as the card's scroll view receives it. */
    static void tap(View view) {
        // Both events share one down time, so they form one gesture, and the up comes 50 ms after
        // the down. Idling 500 ms moves the paused looper clock forward and runs whatever the tap
        // posted in that time, such as the card's flip.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** A drag across most of the stack's width, to the right or to the left. */
    static void swipe(SwipePlaceHolderView stack, boolean right) {
        long now = SystemClock.uptimeMillis();
        // The drag starts in the middle and ends one pixel from the chosen edge. For a 1080-pixel
        // stack going right, x runs 540, then 809.5, then 1079.
        float startX = stack.getWidth() / 2f;
        float endX = right ? stack.getWidth() - 1 : 1;
        float y = stack.getHeight() / 2f;
        stack.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, startX, y, 0));
        stack.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, (startX + endX) / 2, y, 0));
        stack.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, endX, y, 0));
        stack.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, endX, y, 0));
        // Plain idle() runs only the tasks due now, unlike the timed idle in tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The top card's view of the given id. */
    static View topCard(SwipePlaceHolderView stack, int id) {
        // Assumes the last child is the card on top of the stack.
        ViewGroup top = (ViewGroup) stack.getChildAt(stack.getChildCount() - 1);
        return top.findViewById(id);
    }

    private static Button nextButton(TutorialActivity tutorial) {
        // Takes the last child of the layout's root as the Next button, so changing that layout's
        // order breaks this cast.
        ViewGroup root = (ViewGroup) ((ViewGroup) tutorial.findViewById(android.R.id.content)).getChildAt(0);
        return (Button) root.getChildAt(root.getChildCount() - 1);
    }

    @Test
    public void theTutorialDownloadsTeachesAndLeadsHome() {
        Support.logIn();
        Support.Result profile = new Support.Result();
        Support.manager(UserManager.class).downloadUserProfile(profile);
        // The tutorial is built only after the profile download has reported; profile.ok stays
        // null until then.
        waitUntil(() -> profile.ok != null);

        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().visible().get();
        // Robolectric records started services without running them, so the test checks the intent
        // and runs FirstConnectionService itself with startId 1.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FirstConnectionService.class.getName(), download.getComponent().getClassName());
        Robolectric.buildService(FirstConnectionService.class, download).create().startCommand(0, 1);

        // Rotation lesson: a tap turns the card and lets the user go on.
        Button next = nextButton(tutorial);
        // Next stays disabled until the card has been turned.
        assertFalse(next.isEnabled());
        SwipePlaceHolderView stack = tutorial.findViewById(R.id.tutorialSwipeView);
        tap(topCard(stack, R.id.card_front_scrollview));
        assertEquals(View.VISIBLE, topCard(stack, R.id.card_back_cardview).getVisibility());
        assertTrue(next.isEnabled());
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Swipe lesson: the card swipes only once its answer shows.
        stack = tutorial.findViewById(R.id.tutorialSwipeView);
        int cards = stack.getChildCount();
        swipe(stack, true);
        // An unturned card is not swiped away, so the child count stays the same.
        assertEquals(cards, stack.getChildCount());
        // A tap turns it; now it swipes away.
        tap(topCard(stack, R.id.card_front_scrollview));
        swipe(stack, true);
        assertTrue(next.isEnabled());
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Takes the first child of the layout's root as the greeting text.
        TextView welcome = (TextView) ((ViewGroup) ((ViewGroup) tutorial.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals("¡Bienvenido, Ana!", welcome.getText().toString());
        // Next on the welcome page is pressed only after subjects have loaded.
        waitUntil(() -> !Support.manager(SubjectManager.class).getSubjects().isEmpty());
        next.performClick();
        // The first-run flag is checked only once the activity is finishing.
        waitUntil(tutorial::isFinishing);
        assertTrue(Support.manager(SharedPreferencesManager.class).isFirstRunComplete());

        // The Home intent was only recorded, so Home is built here from it.
        Intent home = shadowOf(tutorial).getNextStartedActivity();
        ActivityController<NavigationActivity> controller = Robolectric.buildActivity(NavigationActivity.class, home).setup();
        // Here the first answer can come before the window shows; Home reloads on every return.
        controller.pause().resume();
        NavigationActivity navigation = controller.get();
        StartFragment start = (StartFragment) navigation.getSupportFragmentManager().findFragmentById(R.id.content);
        assertNotNull(start);
        BarChart sessions = navigation.findViewById(R.id.fragment_start_cards_barchart_sessions);
        waitUntil(() -> sessions.getData() != null);
        assertEquals(2, sessions.getData().getEntryCount());
        BarChart cardsChart = navigation.findViewById(R.id.fragment_start_cards_barchart_cards);
        // Read without its own wait, so the cards chart must be filled by the time the sessions
        // chart is.
        assertEquals(2, cardsChart.getData().getEntryCount());
    }
}
