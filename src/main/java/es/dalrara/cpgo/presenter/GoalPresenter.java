package es.dalrara.cpgo.presenter;

/**
 * This is the Goal Fragment Presenter to be implemented and used in the UI (View)
 */
public interface GoalPresenter extends FragmentBasePresenter {
}
