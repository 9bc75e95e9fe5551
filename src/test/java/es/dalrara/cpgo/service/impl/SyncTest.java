package es.dalrara.cpgo.service.impl;

import static es.dalrara.cpgo.Support.manager;
import static es.dalrara.cpgo.Support.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Looper;

import de.greenrobot.event.EventBus;

import es.dalrara.cpgo.R;
import es.dalrara.cpgo.RecordingJobScheduler;
import es.dalrara.cpgo.Support;
import es.dalrara.cpgo.manager.CardManager;
import es.dalrara.cpgo.manager.SessionManager;
import es.dalrara.cpgo.model.dto.Session;
import es.dalrara.cpgo.model.dto.SessionForm;
import es.dalrara.cpgo.model.dto.StudiedCardForm;
import es.dalrara.cpgo.model.dto.UpdateStatus;
import es.dalrara.cpgo.ui.activity.NavigationActivity;

import androidx.core.app.JobIntentService;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Background sync: a connectivity broadcast, then the UpdateService run the system starts. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingJobScheduler.class)
public class SyncTest {

    @Before
    public void noWorkYet() throws ReflectiveOperationException {
        // Work recorded by an earlier test would break the exactly-one check in reconnect.
        RecordingJobScheduler.WORK.clear();
        // JobIntentService keeps the job scheduler of the first test that used it: use this one's.
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        // The field is private and static, so it is made accessible and read with a null instance.
        enqueuers.setAccessible(true);
        ((Map<?, ?>) enqueuers.get(null)).clear();
    }

    /** The network comes up; the system then runs the UpdateService work that was enqueued. */
    private static void reconnect() {
        // The broadcast must enqueue exactly one piece of work. Removing it leaves the list empty
        // for the next reconnect.
        Support.networkConnected();
        assertEquals(1, RecordingJobScheduler.WORK.size());
        UpdateService service = Robolectric.buildService(UpdateService.class).create().get();
        // Calling onHandleWork directly with the recorded intent runs the sync on the test's own
        // terms.
        service.onHandleWork(RecordingJobScheduler.WORK.remove(0).getIntent());
    }

    /**
     * Blocks until the asynchronous query answers. The one-element array is a flag the lambda is
     * allowed to set.
     */
    private static List<Session> unsynced() {
        List<Session> found = new ArrayList<>();
        boolean[] done = {false};
        manager(SessionManager.class).getAllSessionsFromDatabaseWithNoSync(sessions -> {
            found.addAll(sessions);
            done[0] = true;
        });
        waitUntil(() -> done[0]);
        return found;
    }

    @Test
    public void aSessionFinishedOfflineIsUploadedOnTheNextConnection() throws Exception {
        Support.readyUser();
        int port = Support.serverPort();
        // With the server down, the save cannot be posted, so the session must stay stored as
        // unsynced.
        Support.server().stop();
        try {
            manager(SessionManager.class).saveSessionInDatabaseAndServer(new SessionForm(null, 1L, null, 1, new Date(), new Date(),
                    Arrays.asList(new StudiedCardForm(1L, true, new Date()))));
            waitUntil(() -> unsynced().size() == 1);
        } finally {
            // The server restarts on the same port before reconnecting, so the upload has
            // somewhere to land.
            Support.server().start(port);
        }
        reconnect();
        waitUntil(() -> unsynced().isEmpty());
        // The server now counts the uploaded session.
        assertEquals(1, (int) Support.homeStats().getNumSessions());
    }

    /** The card the server's data gains in topic 6, which starts with none. */
    private static String withNewCard(String data) {
        // String.replace changes every empty card list in the data, so only topic 6 gains the card
        // while its list is the only empty one.
        return data.replace("\"cards\": []",
                "\"cards\": [{\"idCard\": 100, \"question\": \"¿Cuándo empezó la Edad Contemporánea?\", "
                        + "\"answer\": \"En 1789\", \"imageUrl\": \"\", \"position\": 1, \"difficulty\": 0}]");
    }

    /** Records the UpdateStatus events the app posts. */
    public static class Statuses {
        /**
         * One entry per event, in the order posted: true while updating, false once it stops.
         */
        final List<Boolean> updating = new ArrayList<>();

        /**
         * EventBus finds this handler by its onEvent name once the instance is registered.
         */
        public void onEvent(UpdateStatus status) {
            updating.add(status.isUpdating());
        }
    }

    @Test
    public void aDownloadCutShortIsDoneOnTheNextConnection() throws Exception {
        Support.readyUser();
        // The first reconnect does the initial sync, so the later one sees only the added card.
        reconnect();
        Statuses statuses = new Statuses();
        EventBus.getDefault().register(statuses);
        String original = new String(Files.readAllBytes(Support.data()), StandardCharsets.UTF_8);
        int port = Support.serverPort();
        try {
            // The sleep moves the file change into a later whole second than the last sync.
            Thread.sleep(1100);
            Files.write(Support.data(), withNewCard(original).getBytes(StandardCharsets.UTF_8));
            reconnect();
            // The server goes away once it has said what changed, before the card is fetched.
            for (int i = 0; i < 1000 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
                // The loop polls up to 1000 times at 10 ms each, about ten seconds, until the main
                // looper has queued work. That marks the point at which the server is pulled.
                Thread.sleep(10);
            }
            Support.server().stop();
            try {
                // A false status means the update run has ended, here without finishing. The
                // finally block restarts the server either way.
                waitUntil(() -> statuses.updating.contains(false));
            } finally {
                Support.server().start(port);
            }
            // Topic 6 is still empty, so the cut-short run stored no card.
            assertTrue(manager(CardManager.class).getAllOfflineCardsForGivenTopic(6).isEmpty());
            // The next connection must finish the download and store the card.
            reconnect();
            waitUntil(() -> !manager(CardManager.class).getAllOfflineCardsForGivenTopic(6).isEmpty());
        } finally {
            // The data file is restored so later tests see the original server data.
            Files.write(Support.data(), original.getBytes(StandardCharsets.UTF_8));
        }
    }

    @Test
    public void aChangeOnTheServerIsDownloadedWhileHomeShowsItIsUpdating() throws Exception {
        Support.readyUser();
        reconnect();
        // The home activity is set up before the change, so it is the one that shows the progress
        // dialog.
        NavigationActivity home = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        String original = new String(Files.readAllBytes(Support.data()), StandardCharsets.UTF_8);
        try {
            // The dates have whole seconds: the change must come in a later second.
            Thread.sleep(1100);
            Files.write(Support.data(), withNewCard(original).getBytes(StandardCharsets.UTF_8));
            reconnect();
            // The wait ends on the progress dialog that appears once the sync finds the change.
            waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
            ProgressDialog updating = (ProgressDialog) ShadowDialog.getLatestDialog();
            // The dialog's message is the app's updating text.
            assertEquals(home.getString(R.string.updating), shadowOf(updating).getMessage().toString());
            waitUntil(() -> !manager(CardManager.class).getAllOfflineCardsForGivenTopic(6).isEmpty());
            // The dialog must be dismissed once the card is stored.
            waitUntil(() -> !updating.isShowing());
            assertEquals("En 1789", manager(CardManager.class).getAllOfflineCardsForGivenTopic(6).get(0).getAnswer());
        } finally {
            Files.write(Support.data(), original.getBytes(StandardCharsets.UTF_8));
        }
    }
}
