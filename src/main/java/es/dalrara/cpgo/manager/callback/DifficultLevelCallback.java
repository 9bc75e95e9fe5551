/*
 * Callback that reports a new level as an Integer through newLevel.
 */
package es.dalrara.cpgo.manager.callback;

public interface DifficultLevelCallback {

    void newLevel(Integer newLevel);
}
