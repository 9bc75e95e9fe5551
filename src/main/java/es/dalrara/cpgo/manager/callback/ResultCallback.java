/*
 * Reports success or failure of an operation without carrying any data.
 */
package es.dalrara.cpgo.manager.callback;

public interface ResultCallback {

    void resultOK();

    void resultError();

}
