/*
 * Defines the study mode codes and maps a code to its localized display name from string
 * resources.
 */
package es.dalrara.cpgo.manager;

import es.dalrara.cpgo.App;
import es.dalrara.cpgo.R;

public class StudyManager {
    public static final String STUDY_TYPE = "STUDY_TYPE";

    /**
     * The codes 0 to 3 each select one label in resolveName.
     */
    public static final int STUDY_TYPE_TOPIC = 0;
    public static final int STUDY_TYPE_QUICK = 1;
    public static final int STUDY_TYPE_GLOBAL = 2;
    public static final int STUDY_TYPE_FAILED = 3;


    public static String resolveName(int studyType) {

        String studyName;
        // Codes outside 0 to 3 fall back to the topic-review label, so 7, for example, shows the
        // same text as STUDY_TYPE_TOPIC.
        switch (studyType) {

            case STUDY_TYPE_TOPIC:
                studyName = App.getContext().getResources().getString(R.string.start_study_type_review_subject);
                break;
            case STUDY_TYPE_QUICK:
                studyName = App.getContext().getResources().getString(R.string.start_study_type_review_quick);
                break;
            case STUDY_TYPE_GLOBAL:
                studyName = App.getContext().getResources().getString(R.string.start_study_type_review_global);
                break;
            case STUDY_TYPE_FAILED:
                studyName = App.getContext().getResources().getString(R.string.start_study_type_review_failed);
                break;

            default:
                studyName = App.getContext().getResources().getString(R.string.start_study_type_review_subject);
                break;
        }

        return studyName;

    }
}
