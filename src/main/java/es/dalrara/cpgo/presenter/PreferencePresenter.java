package es.dalrara.cpgo.presenter;

/**
 * The interface of the PreferencePresenter used in the PreferenceFragment.
 */
public interface PreferencePresenter extends FragmentBasePresenter {

    /**
     * Saves the element selected in the spinner
     * @param position the selected position
     */
    void saveSelectedSpinnerElement(int position);

    /**
     * Event provided by the user when the closesession is ok
     */
    void onCloseSessionOk();

    /**
     * Event provided by the View to the presenter about the new value
     * @param cardSpeed the value
     */
    void setNewValueForMaxCardSpeed(int cardSpeed);

    /**
     * Event provided by the View to the presenter about the new value
     * @param globalCards the value
     */
    void setNewValueForMaxCardGlobal(int globalCards);
}
