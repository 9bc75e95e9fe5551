package es.dalrara.cpgo.manager;

import static es.dalrara.cpgo.Support.manager;
import static es.dalrara.cpgo.Support.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import es.dalrara.cpgo.Support;
import es.dalrara.cpgo.model.dto.HomeStat;
import es.dalrara.cpgo.model.dto.Leaderboard;
import es.dalrara.cpgo.model.dto.Session;
import es.dalrara.cpgo.model.dto.SessionForm;
import es.dalrara.cpgo.model.dto.StudiedCardForm;
import es.dalrara.cpgo.model.dto.Subject;
import es.dalrara.cpgo.model.dto.Token;
import es.dalrara.cpgo.model.dto.UserRegister;
import es.dalrara.cpgo.service.impl.FirstConnectionService;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's managers against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServerTest {

    @Test
    public void registerThenLogInStoresTheTokenAndUser() {
        // logIn returns the user name it registered, which is then compared with the stored user.
        String name = Support.logIn();
        assertEquals(name, manager(UserManager.class).getUser().getName());
        assertTrue(manager(TokenManager.class).getToken().getAccessToken().length() > 0);
    }

    @Test
    public void aWrongPasswordOrATakenNameFails() {
        String name = Support.logIn();
        // The stored user is removed, and a login with the wrong password must then fail and leave
        // no token stored.
        manager(UserManager.class).deleteUser();
        Support.Outcome login = new Support.Outcome();
        manager(UserManager.class).loginUser(name, "otra", login);
        waitUntil(() -> login.ok != null);
        assertFalse(login.ok);
        assertNull(manager(TokenManager.class).getToken());

        // Registering again under the name just used must be refused, and the server's message
        // must contain "ya existe".
        UserRegister again = new UserRegister();
        again.setUsername(name);
        again.setPassword("x");
        again.setEmail("x@example.org");
        again.setFirstName("X");
        again.setLastName("Y");
        Support.Outcome register = new Support.Outcome();
        manager(UserManager.class).registerUser(again, register);
        waitUntil(() -> register.ok != null);
        assertFalse(register.ok);
        // The message doubles as the assertion text, so a failure shows what the server actually
        // said.
        assertTrue(register.message, register.message.contains("ya existe"));
    }

    @Test
    public void anExpiredOrMissingTokenIsRenewedAndTheRequestSucceeds() throws InterruptedException {
        // Tokens issued during this login last one second. The finally block resets the lifetime
        // to an hour even if logIn throws.
        Support.server().setTokenSeconds(1);
        try {
            Support.logIn();
        } finally {
            Support.server().setTokenSeconds(3600);
        }
        String expired = manager(TokenManager.class).getToken().getAccessToken();
        // Sleeping 1.1 s outlives the one-second token, so the stored access token has expired
        // before the profile request.
        Thread.sleep(1100);
        Support.Result profile = new Support.Result();
        // The profile request must renew the token and succeed, leaving an access token different
        // from the expired one.
        manager(UserManager.class).downloadUserProfile(profile);
        waitUntil(() -> profile.ok != null);
        assertTrue(profile.ok);
        assertEquals("Ana", manager(UserManager.class).getProfile().getFirstName());
        assertNotEquals(expired, manager(TokenManager.class).getToken().getAccessToken());

        // With no token stored the request goes out bare, and the stored user logs in again.
        manager(TokenManager.class).deleteToken();
        // With no token stored, the request must still succeed, and a new token must end up
        // stored.
        Support.Result again = new Support.Result();
        manager(UserManager.class).downloadUserProfile(again);
        waitUntil(() -> again.ok != null);
        assertTrue(again.ok);
        assertNotNull(manager(TokenManager.class).getToken());
    }

    @Test
    public void aTokenEndpointThatAsksForAuthenticationIsAskedOnceForEachGrant() throws IOException {
        Support.logIn();
        // A one-second token whose access and refresh values are both "caducado" is stored, so the
        // next request carries credentials this server rejects.
        manager(TokenManager.class).saveOrUpdateToken(new Token("caducado", "bearer", 1L, "caducado"));
        int port = Support.serverPort();
        Support.server().stop();
        AtomicInteger requests = new AtomicInteger();
        // The challenger binds the same loopback port, so the app reaches it at the address it
        // already uses.
        HttpServer challenger = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        challenger.createContext("/", exchange -> {
            requests.incrementAndGet();
            exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"oauth\"");
            // A length of -1 sends the 401 with no body.
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
        });
        challenger.start();
        try {
            Support.Result profile = new Support.Result();
            manager(UserManager.class).downloadUserProfile(profile);
            waitUntil(() -> profile.ok != null);
            assertFalse(profile.ok);
            // The request, then the refresh grant and the password grant, each answered once.
            assertEquals(3, requests.get());
        } finally {
            challenger.stop(0);
            Support.server().start(port);
        }
    }

    @Test
    public void theFirstDownloadFillsTheLocalStore() {
        Support.logIn();
        // The service is built and created through Robolectric, so its onCreate has run before
        // firstDownload is called.
        FirstConnectionService service = Robolectric.buildService(FirstConnectionService.class).create().get();
        Support.Result done = new Support.Result();
        service.firstDownload(done);
        waitUntil(() -> done.ok != null);
        assertTrue(done.ok);
        // The expected names are listed in the order getSubjects returns them after the download.
        assertEquals(Arrays.asList("Biología", "Química", "Historia"),
                manager(SubjectManager.class).getSubjects().stream().map(Subject::getName).collect(Collectors.toList()));
        // Topic 1 has two cards at the default level 0.
        assertEquals(2, manager(CardManager.class).getAllOfflineCardsForGivenTopic(1).size());
    }

    @Test
    public void aPostedSessionChangesHomeStatsAndTheRanking() {
        String name = Support.logIn();
        // A session with two cards, one right and one wrong, goes through the manager that both
        // stores it locally and posts it.
        manager(SessionManager.class).saveSessionInDatabaseAndServer(new SessionForm(null, 1L, null, 2, new Date(), new Date(),
                Arrays.asList(new StudiedCardForm(1L, true, new Date()), new StudiedCardForm(2L, false, new Date()))));
        // The local row is written once the server has answered.
        AtomicReference<List<Session>> stored = new AtomicReference<>();
        // Each poll runs the query again, and the wait ends once a stored session is found.
        waitUntil(() -> {
            manager(SessionManager.class).getAllSessionsFromDatabase(stored::set);
            return !stored.get().isEmpty();
        });
        // The stored row is marked as synced.
        assertTrue(stored.get().get(0).isSync());

        HomeStat home = Support.homeStats();
        assertEquals(1, (int) home.getNumSessions());
        assertEquals(2, (int) home.getNumCards());
        // One right answer out of two gives 0.5.
        assertEquals(0.5f, home.getPercentageOkCards(), 0.001f);

        AtomicReference<List<Leaderboard>> ranking = new AtomicReference<>();
        // Only the API callback is recorded; rows served from the database are ignored.
        manager(LeaderboardManager.class).getLeaderboards(LeaderboardManager.STUDIES, new LeaderboardManager.OnDataResponse() {
            @Override
            public void onNewItemsFromAPI(List<Leaderboard> leaderboardList) {
                ranking.set(leaderboardList);
            }

            @Override
            public void onItemsFromDatabase(List<Leaderboard> leaderboardList) {
            }
        });
        waitUntil(() -> ranking.get() != null);
        // The ranking must hold this user, shown as the profile's first name followed by the
        // registered name, with a score of 2 for the two cards studied.
        assertTrue(ranking.get().stream().anyMatch(row -> row.getFullName().equals("Ana " + name) && row.getScore() == 2));
    }
}
