/*
 * Listener for the four outcomes of an update run.
 */
package es.dalrara.cpgo.service.callback;

public interface DownloadStatusCallback {

    void onUpdate();

    void onNoUpdate();

    void onUpdateFinish();

    void onNetworkError();
}
