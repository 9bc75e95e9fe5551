/*
 * Thin layer over TopicRepository that adds no logic of its own. It looks up a topic by id and
 * passes a list of topics on for a status update.
 */
package es.dalrara.cpgo.manager;

import es.dalrara.cpgo.model.dto.Topic;
import es.dalrara.cpgo.repository.TopicRepository;

import java.util.List;

public class TopicManager {

    private TopicRepository mTopicRepository;

    public TopicManager(TopicRepository topicRepository) {
        this.mTopicRepository = topicRepository;
    }

    public Topic getTopicById(Long idTopic) {
        return mTopicRepository.findTopicById(idTopic);
    }


    public void updateTopicsStatus(List<Topic> topics) {
        mTopicRepository.updateTopicsStatus(topics);
    }

}
