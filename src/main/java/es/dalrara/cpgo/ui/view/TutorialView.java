/*
 * Single-method view contract that shows a progress dialog carrying the given message.
 */
package es.dalrara.cpgo.ui.view;

public interface TutorialView {
    void showProgressDialog(String message);
}
