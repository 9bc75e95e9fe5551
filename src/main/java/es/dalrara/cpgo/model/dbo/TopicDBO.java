/*
 * Realm record of one topic, keyed by idTopic, with full and short names, an ordering position,
 * the id of its subject and a deleted flag. Like SubjectDBO, it is plain data with direct
 * accessors.
 */
package es.dalrara.cpgo.model.dbo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TopicDBO extends RealmObject {
    @PrimaryKey
    private Long idTopic;
    private String name;
    private String shortName;
    /**
     * Integer rather than int, so position may be null, unlike SubjectDBO's primitive position,
     * which defaults to 0.
     */
    private Integer position;
    /**
     * Plain id of the owning subject; SubjectDBO also lists its topics through a RealmList, and
     * nothing ties the two together.
     */
    private Long idSubject;
    private Boolean isDeleted;

    /**
     * Empty constructor for Realm; every field, the key included, stays null until set.
     */
    public TopicDBO() {

    }

    public TopicDBO(Long id, String name, String shortName, Integer position, Long idSubject, Boolean isDeleted) {
        this.idTopic = id;
        this.name = name;
        this.shortName = shortName;
        this.position = position;
        this.idSubject = idSubject;
        this.isDeleted = isDeleted;
    }

    public Long getIdTopic() {
        return idTopic;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public Integer getPosition() {
        return position;
    }

    public Long getIdSubject() {
        return idSubject;
    }

    public Boolean isDeleted() { return isDeleted; }

    public void setIdTopic(Long id) {
        this.idTopic = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setIdSubject(Long idSubject) {
        this.idSubject = idSubject;
    }

    public void setDeleted(Boolean deleted) {
        this.isDeleted = deleted;
    }
}
