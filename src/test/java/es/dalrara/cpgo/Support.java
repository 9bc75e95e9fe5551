package es.dalrara.cpgo;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import es.dalrara.cpgo.manager.SessionManager;
import es.dalrara.cpgo.manager.SharedPreferencesManager;
import es.dalrara.cpgo.manager.StatisticManager;
import es.dalrara.cpgo.manager.UserManager;
import es.dalrara.cpgo.manager.callback.ResultCallback;
import es.dalrara.cpgo.model.dto.HomeStat;
import es.dalrara.cpgo.model.dto.Session;
import es.dalrara.cpgo.model.dto.SessionForm;
import es.dalrara.cpgo.model.dto.StudiedCardForm;
import es.dalrara.cpgo.model.dto.UserRegister;
import es.dalrara.cpgo.service.impl.FirstConnectionService;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubserver.StubServer;

/**
 * Test support: the server stand-in (one per test JVM, on a copy of its data file), the app's own
 * Dagger-built managers, and waiting for the main looper's work.
 */
public final class Support {

    private static final AtomicInteger USERS = new AtomicInteger();
    private static StubServer server;
    private static Path data;
    private static int port;

    public static synchronized int serverPort() {
        if (server == null) {
            try {
                data = Files.createTempFile("content", ".json");
                Files.copy(Paths.get("stubs/server/content.json"), data, StandardCopyOption.REPLACE_EXISTING);
                server = new StubServer(data, 3600);
                port = server.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return port;
    }

    public static StubServer server() {
        serverPort();
        return server;
    }

    /** The server's data file, which tests may change. */
    public static Path data() {
        serverPort();
        return data;
    }

    /** The app's own instance of a manager, as its Dagger component provides it. */
    @SuppressWarnings("unchecked")
    public static <T> T manager(Class<T> type) {
        Object component = App.getInstance().getManagerComponent();
        try {
            for (Field field : component.getClass().getDeclaredFields()) {
                if (Provider.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    Object value = ((Provider<?>) field.get(component)).get();
                    if (type.isInstance(value)) {
                        return (T) value;
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException("No provider of " + type);
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static void waitUntil(BooleanSupplier condition) {
        waitUntil(condition, 10);
    }

    /** Runs the main looper until the condition holds, for the given seconds at most. */
    public static void waitUntil(BooleanSupplier condition, int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("Condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user name no other test uses. */
    public static String newUserName() {
        return "usuario" + USERS.incrementAndGet() + "_" + System.nanoTime();
    }

    /** Registers a new user on the server stand-in and logs in through the app; returns the name. */
    public static String logIn() {
        String name = newUserName();
        UserRegister register = new UserRegister();
        register.setUsername(name);
        register.setPassword("secreto");
        register.setEmail(name + "@example.org");
        register.setFirstName("Ana");
        register.setLastName(name);
        Outcome registered = new Outcome();
        manager(UserManager.class).registerUser(register, registered);
        waitUntil(() -> registered.ok != null);
        Outcome logged = new Outcome();
        manager(UserManager.class).loginUser(name, "secreto", logged);
        waitUntil(() -> logged.ok != null);
        if (!registered.ok || !logged.ok) {
            fail("Could not log in: " + registered.message + " " + logged.message);
        }
        return name;
    }

    /**
     * A user as the tutorial leaves one: logged in, with the profile and the first download stored
     * and the first run complete.
     */
    public static String readyUser() {
        String name = logIn();
        Result profile = new Result();
        manager(UserManager.class).downloadUserProfile(profile);
        waitUntil(() -> profile.ok != null);
        Result download = new Result();
        Robolectric.buildService(FirstConnectionService.class).create().get().firstDownload(download);
        waitUntil(() -> download.ok != null);
        manager(SharedPreferencesManager.class).setFirstRunComplete(true);
        return name;
    }

    /** Posts a finished session through the app, as the last card of a study does, and waits for it. */
    public static void studied(StudiedCardForm... cards) {
        manager(SessionManager.class).saveSessionInDatabaseAndServer(new SessionForm(null, 1L, null, cards.length,
                new Date(), new Date(), Arrays.asList(cards)));
        List<Session> stored = new ArrayList<>();
        waitUntil(() -> {
            manager(SessionManager.class).getAllSessionsFromDatabase(sessions -> {
                stored.clear();
                stored.addAll(sessions);
            });
            return !stored.isEmpty();
        });
    }

    /** The user's figures as the server has them now, fetched through the app. */
    public static HomeStat homeStats() {
        AtomicReference<HomeStat> home = new AtomicReference<>();
        manager(StatisticManager.class).downloadHomeStats(new StatisticManager.OnHomeStatCallback() {
            @Override
            public void onHomeStat(HomeStat homeStat) {
                home.set(homeStat);
            }

            @Override
            public void onError(String message) {
                fail(message);
            }
        });
        waitUntil(() -> home.get() != null);
        return home.get();
    }

    /** The connectivity broadcast a device sends when the network comes up. */
    public static void networkConnected() {
        NetworkInfo network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        Intent broadcast = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        broadcast.putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, network);
        App.getContext().sendBroadcast(broadcast);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Records a RegistrationListener's outcome. */
    public static class Outcome implements UserManager.RegistrationListener {
        public volatile Boolean ok;
        public volatile String message;

        @Override
        public void onRegistrationSuccess() {
            ok = true;
        }

        @Override
        public void onRegistrationError(String message) {
            this.message = message;
            ok = false;
        }
    }

    /** Records a ResultCallback's outcome: null until called, then true for OK. */
    public static class Result implements ResultCallback {
        public volatile Boolean ok;

        @Override
        public void resultOK() {
            ok = true;
        }

        @Override
        public void resultError() {
            ok = false;
        }
    }
}
