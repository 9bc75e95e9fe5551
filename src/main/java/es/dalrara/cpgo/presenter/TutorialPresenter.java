package es.dalrara.cpgo.presenter;

/**
 * The Tutorial Presenter.
 */
public interface TutorialPresenter extends ActivityBasePresenter{

    /**
     * In the final part of the tutorial we need to say hi to the user with the username
     * @return the welcome text
     */
    String requestUserNameWelcomeText();

    /**
     * Return the user what to do after tutorial is finished.
     */
    void onDonePressed();
}
