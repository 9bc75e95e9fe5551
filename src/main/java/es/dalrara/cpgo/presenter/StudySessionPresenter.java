package es.dalrara.cpgo.presenter;

/**
 * The interface of the StudySessionPresenter
 */
public interface StudySessionPresenter extends ActivityBasePresenter {

    /**
     * Event provided by the view when the back button has been pressed
     */
    void onButtonBackPressed();
}
