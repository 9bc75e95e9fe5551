/*
 * Looks up one topic by id and writes topic lists, both through the Realm instance passed to the
 * constructor.
 */
package es.dalrara.cpgo.repository;

import androidx.annotation.NonNull;

import es.dalrara.cpgo.model.dbo.TopicDBO;
import es.dalrara.cpgo.model.dto.Topic;
import es.dalrara.cpgo.model.mapper.TopicMapper;

import io.realm.Realm;

import java.util.List;

public class TopicRepository {

    private Realm mReal;

    public TopicRepository(Realm realm) {
        this.mReal = realm;
    }

    public Topic findTopicById(Long id) {

        // Matches the stored field idTopic; when nothing matches, null is returned without calling
        // the mapper.
        final TopicDBO topicDBO = mReal.where(TopicDBO.class).equalTo("idTopic", id).findFirst();
        if (topicDBO == null) return null;
        return TopicMapper.topicDBOToTopic(topicDBO);
    }

    public void updateTopicsStatus(final List<Topic> topicList) {

        // Async transaction: the method returns before the write is committed, and no callback
        // reports completion or failure.
        mReal.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.copyToRealmOrUpdate(TopicMapper.topicListDTOtoTopicListDBO(topicList));
            }
        });
    }
}
