/*
 * Static entry points that register a connectivity listener and start the two data services. Each
 * start packs a ServiceReceiver into the intent; the service sends integer result codes back
 * through it, and the receiver's callback turns each code into a call on the caller's listener.
 * Codes not listed in a switch are ignored.
 */
package es.dalrara.cpgo.service;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;

import es.dalrara.cpgo.service.callback.DownloadStatusCallback;
import es.dalrara.cpgo.service.callback.FirstDownloadCallback;
import es.dalrara.cpgo.service.callback.ReceiverCallback;
import es.dalrara.cpgo.service.impl.FirstConnectionService;
import es.dalrara.cpgo.service.impl.UpdateService;
import es.dalrara.cpgo.service.listener.NetworkStateListener;
import es.dalrara.cpgo.service.receiver.ServiceReceiver;

public class ServiceLauncher {

    private static Context mContext;


    public static void initService(Context c) {
        mContext = c;
        // Each call registers a new NetworkStateListener for connectivity changes on the given
        // context.
        c.registerReceiver(new NetworkStateListener(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static void startUpdateService(final Context c, final DownloadStatusCallback mCallback) {

        Intent intent = new Intent(c, UpdateService.class);
        // The key is the ServiceReceiver class name, the same key both services read with
        // getParcelableExtra.
        intent.putExtra(ServiceReceiver.class.getName(),
                new ServiceReceiver(new Handler(), new ReceiverCallback() {
                    @Override
                    public void onReceiveResult(int resultCode, Bundle resultData) {

                        // With a null listener every code is dropped; the service still runs.
                        if (mCallback != null)
                            switch (resultCode) {
                                // Example: the service sends UPDATE_DONE (3), so onUpdateFinish
                                // runs on the handler's thread.
                                case UpdateService.UPDATE:
                                    mCallback.onUpdate();
                                    break;
                                case UpdateService.NO_UPDATE:
                                    mCallback.onNoUpdate();
                                    break;
                                case UpdateService.NETWORK_ERROR:
                                    mCallback.onNetworkError();
                                    break;
                                case UpdateService.UPDATE_DONE:
                                    mCallback.onUpdateFinish();
                                    break;
                                default:
                                    break;
                            }
                    }
                }));

        // Queued as a job under UpdateService's fixed job id rather than started directly.
        UpdateService.enqueueWork(c, intent);
    }

    public static void startFirstConnectionService(Context c, final FirstDownloadCallback mCallback) {

        Intent intent = new Intent(c, FirstConnectionService.class);

        intent.putExtra(ServiceReceiver.class.getName(), new ServiceReceiver(new Handler(), new ReceiverCallback() {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {

                switch (resultCode) {
                    // OK maps to OK() and ERROR to KO().
                    case FirstConnectionService.OK:
                        mCallback.OK();
                        break;
                    case FirstConnectionService.ERROR:
                        mCallback.KO();
                        break;
                    default:
                        break;
                }
            }
        }));

        // Started as a plain service; its work then runs on the IntentService worker thread.
        c.startService(intent);
    }


}
