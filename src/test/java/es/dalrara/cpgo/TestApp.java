package es.dalrara.cpgo;

import de.greenrobot.event.EventBus;

import es.dalrara.cpgo.network.ApiService;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Robolectric runs this in place of App (same package, name TestApp): each test starts as a new
 * process would, with no default EventBus and an empty local store, and the app talks to the
 * server stand-in that Support starts on a loopback port.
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
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty(ApiService.SERVER_PROPERTY, "http://127.0.0.1:" + Support.serverPort());
        super.onCreate();
    }
}
