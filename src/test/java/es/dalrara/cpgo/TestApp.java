package es.dalrara.cpgo;

import de.greenrobot.event.EventBus;

import es.dalrara.cpgo.network.ApiService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Robolectric runs this in place of App (same package, name TestApp): each test starts as a new
 * process would, with no default EventBus, an empty local store and no timers left running, and
 * the app talks to the server stand-in that Support starts on a loopback port.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field store = Class.forName("io.realm.Realm$Store").getDeclaredField("objects");
            store.setAccessible(true);
            ((Map<?, ?>) store.get(null)).clear();
            // Timers that earlier tests' apps scheduled (SessionManager's progress check) would
            // otherwise fire into this test.
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread.getClass().getName().equals("java.util.TimerThread")) {
                    Field queue = thread.getClass().getDeclaredField("queue");
                    queue.setAccessible(true);
                    Object tasks = queue.get(thread);
                    Method clear = tasks.getClass().getDeclaredMethod("clear");
                    clear.setAccessible(true);
                    synchronized (tasks) {
                        clear.invoke(tasks);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty(ApiService.SERVER_PROPERTY, "http://127.0.0.1:" + Support.serverPort());
        super.onCreate();
    }
}
