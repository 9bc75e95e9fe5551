package es.dalrara.cpgo.presenter;

/**
 * The class is the Base Presenter interface to be used from the Presenters
 */
 interface ActivityBasePresenter {

    /**
     * Indicates the creation the presenter so it can be used for the view to supply information.
     */
    void onCreate();

    /**
     * Called when the presenter is executed again, probably it will update each time we return to the
     * older activity.
     */
    void onResume();

    /**
     * The destroy method to clear all memory.
     */
    void onDestroy();
}
