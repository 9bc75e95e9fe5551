/*
 * Shows a short Toast with a fixed prefix for a log message, but only while the static debug flag
 * is on.
 */
package es.dalrara.cpgo.manager;

import android.widget.Toast;

import es.dalrara.cpgo.App;

public class LogManager {

    private static boolean debug = false;

    private static String TAG = "DEBUG: ";


    public static void toastLog(String log) {
        if (debug)
            Toast.makeText(App.getContext(),TAG+log,Toast.LENGTH_SHORT).show();
    }
}
