/*
 * Receives a result code and bundle sent back by a service.
 */
package es.dalrara.cpgo.service.callback;

import android.os.Bundle;

public interface ReceiverCallback {

    void onReceiveResult(int resultCode, Bundle resultData);
}
