/*
 * Reacts to connectivity broadcasts by recording the network state on App. When a network becomes
 * connected, it also starts the update service with a callback that reports the outcome. The
 * callback shows a toast for each outcome. It posts an UpdateStatus event on the default EventBus
 * only when an update starts (true) and when it finishes (false).
 */
package es.dalrara.cpgo.service.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import de.greenrobot.event.EventBus;

import es.dalrara.cpgo.App;
import es.dalrara.cpgo.manager.LogManager;
import es.dalrara.cpgo.model.dto.UpdateStatus;
import es.dalrara.cpgo.service.ServiceLauncher;
import es.dalrara.cpgo.service.callback.DownloadStatusCallback;

public class NetworkStateListener extends BroadcastReceiver {
  /**
   * Action string of the connectivity change broadcast this receiver handles.
   */
  public static final String ACTION = "android.net.conn.CONNECTIVITY_CHANGE";

  @Override
  public void onReceive(final Context context, Intent intent) {
    // A broadcast with no extras is ignored, and the stored network state stays unchanged.
    if (intent.getExtras() != null) {
      final NetworkInfo networkInfo = (NetworkInfo) intent.getExtras()
          .get(ConnectivityManager.EXTRA_NETWORK_INFO);
      // Each CONNECTED broadcast starts the update service again. A network that is present but
      // not connected, and has no no-connectivity flag, matches neither branch and changes
      // nothing.
      if (networkInfo != null
          && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
        App.setNetworkState(true);

        /*Inicia el servicio para actualizar*/
        ServiceLauncher.startUpdateService(context, new DownloadStatusCallback() {

          @Override
          public void onUpdate() {
            LogManager.toastLog("Actualizando...");
            EventBus.getDefault().post(new UpdateStatus(true));
          }

          @Override
          public void onUpdateFinish() {
            LogManager.toastLog("Actualización completa");
            EventBus.getDefault().post(new UpdateStatus(false));
          }

          @Override
          public void onNoUpdate() {
            LogManager.toastLog("No hay Actualizaciones...");
          }

          @Override
          public void onNetworkError() {
            LogManager.toastLog("No hay internet");
          }
        });
      } else if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY,
          Boolean.FALSE)) {
        // there's no network connection.
        LogManager.toastLog("No hay internet");
        App.setNetworkState(false);
      }
    }
  }
}
