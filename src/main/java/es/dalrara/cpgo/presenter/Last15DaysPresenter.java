package es.dalrara.cpgo.presenter;

/**
 * This is the Last15DaysPresenter. This is used by the view to implement to inform the
 * presenter in case some flow necessitates.
 */
public interface Last15DaysPresenter extends FragmentBasePresenter {
}
