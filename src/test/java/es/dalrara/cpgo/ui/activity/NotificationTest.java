/*
 * Robolectric tests that drive NavigationActivity with the shared Support helpers, then read what
 * the shadowed NotificationManager has collected. posted gives the notifications posted so far,
 * and open replays one notification's content intent into a fresh NavigationActivity to see which
 * fragment it lands on. The tests cover a level reached after uploading a studied card, the
 * ranking notice raised by opening Home, and the return to LoginActivity once the stored token and
 * password have been replaced.
 */
package es.dalrara.cpgo.ui.activity;

import static es.dalrara.cpgo.Support.manager;
import static es.dalrara.cpgo.Support.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import es.dalrara.cpgo.App;
import es.dalrara.cpgo.R;
import es.dalrara.cpgo.Support;
import es.dalrara.cpgo.manager.TokenManager;
import es.dalrara.cpgo.manager.UserManager;
import es.dalrara.cpgo.model.dto.StudiedCardForm;
import es.dalrara.cpgo.model.dto.Token;
import es.dalrara.cpgo.model.dto.User;
import es.dalrara.cpgo.repository.UserRepository;
import es.dalrara.cpgo.ui.fragment.navigation.GoalFragment;
import es.dalrara.cpgo.ui.fragment.navigation.RankingFragment;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Notifications, and being sent back to log in. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    private static List<Notification> posted() {
        // Reads the shadow's record for the application context, so the list is empty until
        // something posts.
        return shadowOf((NotificationManager) App.getContext().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Taps the notification: the screen it opens, and the fragment that screen shows. */
    private static Fragment open(Notification notification) {
        // getSavedIntent gives the Intent the PendingIntent was built from, so the activity starts
        // as a tap would start it, with the same extras.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        NavigationActivity opened = Robolectric.buildActivity(NavigationActivity.class, intent).setup().get();
        // Idling lets the fragment transactions queued by the activity run; without it the lookup
        // below could return null or an earlier fragment.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A null here, from a fragment that was never added, makes the caller's instanceof check
        // fail.
        return opened.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @Test
    public void aSessionThatRaisesALevelPostsTheAchievementNotification() {
        Support.readyUser();
        // One card answered right is enough for the first level, which the title check reads as
        // the message followed by " 1".
        Support.studied(new StudiedCardForm(1L, true, new Date()));
        // The app asks for the progress 30 seconds after the upload.
        waitUntil(() -> !posted().isEmpty(), 45);
        // get(0) takes the level notification to be the first one posted.
        Notification notification = posted().get(0);
        assertTrue(notification.extras.getString(Notification.EXTRA_TITLE)
                .startsWith(App.getContext().getString(R.string.notification_message_1) + " 1"));
        assertTrue(open(notification) instanceof GoalFragment);
    }

    @Test
    public void homePostsTheMonthlyRankingNotificationOnce() {
        DrawerTest.openHome();
        // Exactly one: opening Home posts the ranking notice a single time.
        assertEquals(1, posted().size());
        Notification notification = posted().get(0);
        assertEquals(App.getContext().getString(R.string.leaderboard_notification_subtitle),
                notification.extras.getString(Notification.EXTRA_TEXT));
        assertTrue(open(notification) instanceof RankingFragment);
    }

    @Test
    public void withNoTokenToBeHadTheUserIsSentBackToLogIn() {
        NavigationActivity home = DrawerTest.openHome();
        String name = manager(UserManager.class).getUser().getName();
        // Both stored credentials are replaced, while the saved name is kept for the user record.
        manager(TokenManager.class).saveOrUpdateToken(new Token("caducado", "bearer", 1L, "caducado"));
        manager(UserRepository.class).saveOrUpdateUser(new User(name, "otra"));
        // Opening Ranking is the step that leads the screen to finish and start login.
        DrawerTest.openDrawerItem(home, R.string.menu_ranking);
        waitUntil(home::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Being sent back also clears the stored user.
        assertNull(manager(UserManager.class).getUser());
    }
}
