/*
 * View contract with four callbacks: tutorial navigation, progress dialog show and hide, error
 * dialog.
 */
package es.dalrara.cpgo.ui.view;

public interface RegisterFragmentView {

    void navigateToTutorial();

    void showProgressDialog();

    void hideProgressDialog();

    void showErrorDialog(String error);
}
