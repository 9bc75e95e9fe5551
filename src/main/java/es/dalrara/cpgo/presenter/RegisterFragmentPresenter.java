package es.dalrara.cpgo.presenter;

import es.dalrara.cpgo.model.dto.UserRegister;

/**
 * The Presenter of the RegisterFragment
 */
public interface RegisterFragmentPresenter extends FragmentBasePresenter {

    /**
     * Event provided by the view when register button is clicked.
     * @param userRegister the pojo
     */
    void onNewRegister(UserRegister userRegister);
}
