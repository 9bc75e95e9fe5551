/*
 * Realm-stored record of one subject, keyed by idSubject, with the id of its block, full and short
 * names, a sort position, the linked TopicDBO list and owned and deleted flags. It holds no logic:
 * constructors and setters only assign fields and getters return them, so keeping the values
 * consistent is up to callers.
 */
package es.dalrara.cpgo.model.dbo;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SubjectDBO extends RealmObject {

    @PrimaryKey
    private Long       idSubject;
    private Long       idBlock;
    private String     name;
    private String     shortName;
    private int        position;
    /**
     * Links to the topic objects themselves, while each TopicDBO stores idSubject separately as a
     * plain number; nothing here keeps the two in step.
     */
    private RealmList<TopicDBO> topics;
    /**
     * These wrappers may be null, as after the empty constructor, so testing isOwned() or
     * isDeleted() directly in a condition throws on unboxing; the primitive position defaults to 0
     * instead.
     */
    private Boolean isOwned;
    private Boolean isDeleted;


    public SubjectDBO() { }

    public SubjectDBO(Long id, Long idBlock, String name, String shortName, int position, RealmList<TopicDBO> topics, Boolean isOwned, Boolean isDeleted) {
        this.idSubject = id;
        this.idBlock = idBlock;
        this.name = name;
        this.shortName = shortName;
        this.position = position;
        this.topics = topics;
        this.isOwned = isOwned;
        this.isDeleted = isDeleted;
    }

    public Long getIdSubject() {
        return idSubject;
    }
    public Long getIdBlock(){
        return idBlock;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public int getPosition() {
        return position;
    }

    public RealmList<TopicDBO> getTopics() {
        return topics;
    }

    public Boolean isOwned() {
        return isOwned;
    }

    public Boolean isDeleted() {
        return isDeleted;
    }

    public void setIdSubject(Long idSubject) {
        this.idSubject = idSubject;
    }
    public void setIdBlock(Long id) {this.idBlock = id;}

    public void setName(String name) {
        this.name = name;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTopics(RealmList<TopicDBO> topics) {
        this.topics = topics;
    }

    public void setOwned(Boolean owned) {
        this.isOwned = owned;
    }

    public void setDeleted(Boolean deleted) {
        this.isDeleted = deleted;
    }
}
