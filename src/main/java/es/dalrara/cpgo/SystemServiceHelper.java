package es.dalrara.cpgo;

/**
 * Looks up a system service of the given class on the application.
 */
public final class SystemServiceHelper {

    /**
     * Uses the class-based lookup, so the service comes back as the class asked for.
     */
    public static <T> T getService(App context, Class<T> clazz) {
        return context.getSystemService(clazz);
    }
}
