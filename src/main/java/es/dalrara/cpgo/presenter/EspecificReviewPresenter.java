package es.dalrara.cpgo.presenter;

import es.dalrara.cpgo.model.dto.Subject;
import es.dalrara.cpgo.model.dto.Topic;

/**
 * The presenter to be used by the EspecificReview to interact with the UI whatever needed when the user
 * selects whatever to him.
 */
public interface EspecificReviewPresenter extends FragmentBasePresenter {

    /**
     * Event provided by the UI after user selects topic.
     * @param selectedTopic the topic selected by user
     */
    void onTopicSelected(Topic selectedTopic);

    /**
     * Event provided by the UI after user selected subject.
     * @param selectedSubject the subject selected
     */
    void onSubjectSelected(Subject selectedSubject);
}
