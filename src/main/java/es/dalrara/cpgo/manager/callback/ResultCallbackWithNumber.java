/*
 * Like ResultCallback, except that success also delivers an int value.
 */
package es.dalrara.cpgo.manager.callback;

public interface ResultCallbackWithNumber {

    void resultOK(int n);

    void resultError();

}
