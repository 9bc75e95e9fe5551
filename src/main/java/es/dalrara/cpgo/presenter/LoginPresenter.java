package es.dalrara.cpgo.presenter;

/**
 * The presenter of the Login Activity. This will be used to supply the UI wit different kind of
 * information in terms of the login.
 */
public interface LoginPresenter extends ActivityBasePresenter{

    /**
     * This will be the method to be called by the presenter in order to call the server to log the
     * user with the given parameters
     * @param username the username
     * @param password the password
     */
    void loginUser(String username, String password);
}
