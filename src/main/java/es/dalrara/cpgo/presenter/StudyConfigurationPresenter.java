package es.dalrara.cpgo.presenter;

import es.dalrara.cpgo.model.dto.Subject;
import es.dalrara.cpgo.model.dto.Topic;

/**
 * The StudyConfigurationPresenter
 */
public interface StudyConfigurationPresenter extends FragmentBasePresenter {

    /**
     * Switch the view and potential type to another one appropiate
     * @param type the study type
     */
    void switchQuickType(int type);

    /**
     * Event called to inform the UI the new subject selected
     * @param subject the subject selected
     */
    void checkQuickSubjectValidation(Subject subject);

    /**
     * Event called to inform the UI the new topic selected
     * @param topic the topic selected
     */
    void checkQuickTopicValidation(Topic topic);

    /**
     * Event called to inform the UI the new topic selected
     * @param topic the topic selected
     */
    void checkTopicValidation(Topic topic);

    /**
     * Event provided by the View after selected the topic to review
     * @param selectedTopic the topic review
     */
    void onSelectedTopic(Topic selectedTopic);

    /**
     * Event provided by the View after selected the subject and maxCards to review
     * @param selectedSubject the subject to review
     * @param maxCards the maxcards
     */
    void onSelectedQuickSubject(Subject selectedSubject, int maxCards);

    /**
     * Event provided by the View after selected the topic and maxCards to review
     * @param selectedTopic the topic review
     * @param maxCards the maxcards
     */
    void onSelectedQuickTopic(Topic selectedTopic, int maxCards);

    /**
     * Event provided by the View after selected the maxCards to review global
     * @param maxCards the maxcards
     */
    void onSelectedGlobal(int maxCards);

    /**
     * Event provided by the View after selected the maxCards to review failed cards
     * @param option the option selected in the spinner
     * @param maxCards the maxcards
     */
    void onSelectedFailed(int option, int maxCards);
}
