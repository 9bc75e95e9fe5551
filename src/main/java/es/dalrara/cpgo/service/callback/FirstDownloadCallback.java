/*
 * Listener for success or failure of the first full download.
 */
package es.dalrara.cpgo.service.callback;

public interface FirstDownloadCallback {

    void OK();

    void KO();

}
