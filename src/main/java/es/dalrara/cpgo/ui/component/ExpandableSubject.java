package es.dalrara.cpgo.ui.component;

import com.google.gson.Gson;

import es.dalrara.cpgo.model.dto.Subject;
import es.dalrara.cpgo.model.dto.Topic;

import java.util.List;

/**
 * A subject row of the topic tree, with the topics shown under it when it is expanded. The
 * subject comes as its Gson JSON.
 */
public class ExpandableSubject {

    private final Subject mSubject;
    private final List<Topic> mTopics;
    private boolean mExpanded;

    public ExpandableSubject(String subjectJson, List<Topic> topics) {
        mSubject = new Gson().fromJson(subjectJson, Subject.class);
        mTopics = topics;
    }

    public Subject getSubject() {
        return mSubject;
    }

    public List<Topic> getTopics() {
        return mTopics;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }
}
