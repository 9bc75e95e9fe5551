package es.dalrara.cpgo;

/**
 * Looks up a system service of the given class on the application.
 */
public final class SystemServiceHelper {

    /**
     * Uses the class-based lookup, so callers must cast the returned Object themselves.
     */
    public static Object getService(App context, Class clazz) {
        return context.getSystemService(clazz);
    }
}
