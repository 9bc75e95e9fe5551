/*
 * Forwards each result delivered to this ResultReceiver to a ReceiverCallback, on the thread of
 * the Handler given at construction. With a null callback every result is dropped.
 */
package es.dalrara.cpgo.service.receiver;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import es.dalrara.cpgo.service.callback.ReceiverCallback;

public class ServiceReceiver extends ResultReceiver {

  private ReceiverCallback mReceiver;

  public ServiceReceiver(Handler handler, ReceiverCallback receiver) {
    super(handler);
    mReceiver = receiver;
  }

  @Override
  protected void onReceiveResult(int resultCode, Bundle resultData) {
    if (mReceiver != null) {
      mReceiver.onReceiveResult(resultCode, resultData);
    }
  }
}
