package es.dalrara.cpgo.presenter;

/**
 * The Base Presenter to be implemented by all presenters.
 */
interface FragmentBasePresenter {

    /**
     * Indicates the creation of the Fragment so it can be used for the view to supply information.
     */
    void onCreate();

    /**
     * The view has been just created
     */
    void onCreateView();

    /**
     * The view has been created
     */
    void onViewCreated();

    /**
     * The Fragment has been resumed.
     */
    void onResume();

    /**
     * The Fragment has been destroyed
     */
    void onDestroy();
}
