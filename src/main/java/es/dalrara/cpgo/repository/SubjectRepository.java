/*
 * Stores subjects with their ownership and deleted flags and serves the list the user may study.
 * Reads keep owned, undeleted subjects whose block BlockManager reports as available, each with
 * its undeleted topics, both ordered by position. updateSubjectStatus rebuilds ownership from a
 * given list in one asynchronous transaction. It then asks CardManager to handle cards for topics
 * whose subjects came back from deletion, reporting the result through a ResultCallback.
 */
package es.dalrara.cpgo.repository;

import es.dalrara.cpgo.manager.BlockManager;
import es.dalrara.cpgo.manager.CardManager;
import es.dalrara.cpgo.manager.callback.ResultCallback;
import es.dalrara.cpgo.model.dbo.SubjectDBO;
import es.dalrara.cpgo.model.dbo.TopicDBO;
import es.dalrara.cpgo.model.dto.Subject;
import es.dalrara.cpgo.model.dto.Topic;
import es.dalrara.cpgo.model.mapper.SubjectMapper;
import es.dalrara.cpgo.model.mapper.TopicMapper;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public final class SubjectRepository {

    private Realm mReal;
    private BlockManager mBlockManager;
    private CardManager mCardManager;

    public SubjectRepository(Realm mReal, CardManager cardManager, BlockManager blockManager) {
        this.mReal = mReal;
        mCardManager = cardManager;
        mBlockManager = blockManager;
    }

    public List<Subject> getAllValidSubjectsOrderedFromDatabase() {
        List<Subject> subjectAndTopics = new ArrayList<>();
        RealmResults<SubjectDBO> subjectsDB = mReal.where(SubjectDBO.class).equalTo("isDeleted", false).equalTo("isOwned", true)
                .findAll().sort("position", Sort.ASCENDING);
        for (SubjectDBO subjectDB : subjectsDB) {
            // Subjects whose block is not reported available are left out, topics included.
            if (mBlockManager.checkBlockAvailable(subjectDB.getIdBlock())) {
                // Topics are read by idSubject rather than through the subject's own topic list,
                // and deleted topics are filtered out.
                RealmResults<TopicDBO> topicsDB = mReal.where(TopicDBO.class).equalTo("idSubject", subjectDB.getIdSubject()).equalTo("isDeleted", false).findAll().sort("position", Sort.ASCENDING);
                Subject subject = SubjectMapper.subjectDBOtoSubjectDTO(subjectDB);
                subject.setTopics(TopicMapper.topicListDBOtoTopicListDTO(topicsDB));
                subjectAndTopics.add(subject);
            }
        }
        return subjectAndTopics;
    }

    /**
     * Upserts all subjects in one synchronous transaction, so the list is stored entirely or not
     * at all.
     */
    public void saveOrUpdateDatabaseSubjects(final List<Subject> subjectList) {

        mReal.executeTransaction(
                new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        RealmList<SubjectDBO> subjectDBOS = new RealmList<>();
                        for (Subject subject : subjectList) {
                            subjectDBOS.add(SubjectMapper.subjectDTOtoSubjectDBO(subject));
                        }

                        realm.copyToRealmOrUpdate(subjectDBOS);
                    }
                });
    }

    /**
     * Only subjects already stored are touched: each is marked owned and given the incoming
     * deleted flag, and unknown ids are skipped without error. Unlike updateSubjectStatus, other
     * subjects keep their flags.
     */
    public void saveOrUpdateAssignedUserSubjects(final List<Subject> subjectList) {
        mReal.executeTransaction(
                new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        for (Subject subject : subjectList) {
                            SubjectDBO subjectDB = realm.where(SubjectDBO.class).equalTo("idSubject", subject.getIdSubject()).findFirst();
                            if (subjectDB != null) {
                                subjectDB.setOwned(true);
                                subjectDB.setDeleted(subject.isDeleted());
                                realm.copyToRealmOrUpdate(subjectDB);
                            }
                        }
                    }
                });
    }

    public Subject findSubjectById(Long idSubject) {
        SubjectDBO subjectDBOItem = mReal.where(SubjectDBO.class).equalTo("idSubject", idSubject).findFirst();
        // Returns null when no subject has that id.
        if (subjectDBOItem == null) {
            return null;
        } else {
            return SubjectMapper.subjectDBOtoSubjectDTO(subjectDBOItem);
        }
    }

    /**
     * Removes only subject rows; topics and cards are not deleted here.
     */
    public void deleteAllSubjects() {
        mReal.executeTransaction(
                new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {

                        realm.delete(SubjectDBO.class);

                    }
                }
        );
    }

    /**
     * Makes the given list the full set of owned subjects: every stored subject is first marked
     * unowned and deleted, then each listed subject that exists locally is owned again with the
     * list's deleted flag. Example: if A was deleted and comes back undeleted, A's topics go to
     * CardManager; a stored subject B missing from the list ends up unowned and deleted.
     */
    public void updateSubjectStatus(final List<Subject> subjects, final ResultCallback callback) {
        final List<Topic> reactivatedTopics = new ArrayList<>();
        mReal.executeTransactionAsync(
                new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        RealmResults<SubjectDBO> subjectDBO = realm.where(SubjectDBO.class).findAll();
                        // The deleted flags as they were before this update marks every subject.
                        final List<Long> deletedBefore = new ArrayList<>();
                        for (int i = subjectDBO.size() - 1; i >= 0; i--) {
                            if (Boolean.TRUE.equals(subjectDBO.get(i).isDeleted())) {
                                deletedBefore.add(subjectDBO.get(i).getIdSubject());
                            }
                            subjectDBO.get(i).setOwned(false);
                            subjectDBO.get(i).setDeleted(true);
                        }
                        for (Subject subject : subjects) {
                            SubjectDBO subjectDB = realm.where(SubjectDBO.class).equalTo("idSubject", subject.getIdSubject()).findFirst();
                            if (subjectDB != null) {
                                // Only subjects that were deleted before this call and are not
                                // deleted in the list count as reactivated; subjects that were
                                // already active add no topics.
                                if (!subject.isDeleted() && deletedBefore.contains(subjectDB.getIdSubject())) {
                                    // Topics come from mapping the stored subject, not from the
                                    // incoming DTO.
                                    reactivatedTopics.addAll(SubjectMapper.subjectDBOtoSubjectDTO(subjectDB).getTopics());
                                }
                                subjectDB.setOwned(true);
                                subjectDB.setDeleted(subject.isDeleted());
                                realm.copyToRealmOrUpdate(subjectDB);
                            }
                        }
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // Runs only after the transaction commits, so reactivatedTopics, filled on
                        // the background thread, is complete here.
                        mCardManager.manageCardsBasedOnTopics(reactivatedTopics, callback);
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        // On failure the transaction is rolled back, so every flag stays as before
                        // and CardManager is not called.
                        callback.resultError();
                    }
                }
        );

    }
}
