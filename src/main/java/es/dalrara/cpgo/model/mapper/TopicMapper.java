package es.dalrara.cpgo.model.mapper;

import es.dalrara.cpgo.model.dbo.TopicDBO;
import es.dalrara.cpgo.model.dto.Topic;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * Clase para mapear Topic.
 *
 */
public class TopicMapper {

    /**
     * Mapea un topic a un topicDBO.
     *
     * @param topic topic a mapear.
     * @return topicDBO correspondiente.
     */
    public static TopicDBO topicToTopicDBO(Topic topic) {
        // Six values in constructor order. idSubject is copied along with the topic fields, with
        // no check against any subject.
        return new TopicDBO(
                topic.getIdTopic(),
                topic.getName(),
                topic.getShortName(),
                topic.getPosition(),
                topic.getIdSubject(),
                topic.isDeleted()
        );
    }

    /**
     * Mapea un topicDBO a un topic.
     *
     * @param topicDBO topicDBO a mapear.
     * @return topic correspondiente.
     */
    public static Topic topicDBOToTopic(TopicDBO topicDBO) {
        // Mirror of topicToTopicDBO.
        return new Topic(
                topicDBO.getIdTopic(),
                topicDBO.getName(),
                topicDBO.getShortName(),
                topicDBO.getPosition(),
                topicDBO.getIdSubject(),
                topicDBO.isDeleted()
        );
    }

    public static RealmList<TopicDBO> topicListDTOtoTopicListDBO(List<Topic> topics) {
        // SubjectMapper calls this for each subject. It builds an unmanaged RealmList in input
        // order, and a null list throws NullPointerException.
        RealmList<TopicDBO> topicDBOS = new RealmList<>();
        for (Topic topic : topics) {
            topicDBOS.add(topicToTopicDBO(topic));
        }
        return topicDBOS;
    }

    public static List<Topic> topicListDBOtoTopicListDTO(List<TopicDBO> topicDBOS) {
        // Returns a new ArrayList in the stored order.
        List<Topic> topics = new ArrayList<>();
        for (TopicDBO topic : topicDBOS) {
            topics.add(topicDBOToTopic(topic));
        }
        return topics;
    }
}
