package es.dalrara.cpgo.presenter;

import es.dalrara.cpgo.model.dto.UpdateStatus;

/**
 * The StartPresenter
 */
public interface StartPresenter extends FragmentBasePresenter {

    /**
     * Event provided by the view when a studytype has been selected
     * @param studyType the study
     */
    void onStudyTypeSelected(int studyType);

    /**
     * Event provided by the View after a update has been finished
     * @param updateStatus the update to be resolved
     */
    void onResolveUpdateState(UpdateStatus updateStatus);
}
