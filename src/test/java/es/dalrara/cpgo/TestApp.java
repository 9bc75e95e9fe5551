package es.dalrara.cpgo;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Robolectric runs this in place of App (same package, name TestApp): each test starts as a new
 * process would, with no default EventBus and an empty local store.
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
        super.onCreate();
    }
}
