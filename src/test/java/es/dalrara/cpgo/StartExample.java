package es.dalrara.cpgo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import es.dalrara.cpgo.ui.activity.NavigationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a device would, under Robolectric: TestApp starts the server stand-in on a free
 * loopback port and points the app at it, then the launcher activity runs, and each activity it
 * hands over to is started in turn. Prints the screen reached. Run it with the README's command;
 * its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws ClassNotFoundException {
        Activity shown = Robolectric.buildActivity(NavigationActivity.class).create().get();
        while (shown.isFinishing()) {
            Intent next = shadowOf(shown).getNextStartedActivity();
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            shown = Robolectric.buildActivity(screen, next).setup().get();
        }
        System.out.println("Server stand-in: http://127.0.0.1:" + Support.serverPort());
        System.out.println("Screen reached: " + shown.getClass().getSimpleName() + " (" + shown.getTitle() + ")");
    }
}
