package es.dalrara.cpgo.presenter;

/**
 * The SessionHistoryPresenter
 */
public interface SessionHistoryPresenter extends FragmentBasePresenter {
}
