/*
 * Realm-persisted block keyed by idBlock, with a name, a short name, two flags and a RealmList of
 * SubjectDBO. Subjects are stored as Realm links to SubjectDBO objects rather than as ids.
 */
package es.dalrara.cpgo.model.dbo;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class BlockDBO extends RealmObject {

    @PrimaryKey
    private Long idBlock;
    private String name;
    private String shortName;
    private RealmList<SubjectDBO> subjects;
    private Boolean isDeleted;
    private Boolean availableMobile;

    /**
     * Used by Realm; on an unmanaged instance, subjects stays null until setSubjects is called.
     */
    public BlockDBO() {
    }

    public BlockDBO(Long idBlock, String name, String shortName, List<SubjectDBO> subjects, Boolean isDeleted, Boolean availableMobile) {
        this.idBlock = idBlock;
        this.name = name;
        this.shortName = shortName;
        // A fresh RealmList receives the elements, so later changes to the caller's list do not
        // change this block's subjects.
        this.subjects = new RealmList<>();
        this.getSubjects().addAll(subjects);
        this.isDeleted = isDeleted;
        this.availableMobile = availableMobile;
    }

    public Long getIdBlock() {
        return idBlock;
    }

    public void setIdBlock(Long idBlock) {
        this.idBlock = idBlock;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public RealmList<SubjectDBO> getSubjects() {
        return subjects;
    }

    /**
     * Replaces the list reference itself rather than copying elements, unlike the constructor.
     */
    public void setSubjects(RealmList<SubjectDBO> subjects) {
        this.subjects = subjects;
    }

    /**
     * Named getDeleted, not isDeleted as in the achievement classes.
     */
    public Boolean getDeleted() {
        return isDeleted;
    }

    public void setDeleted(Boolean deleted) {
        isDeleted = deleted;
    }

    public Boolean getAvailableMobile() {
        return availableMobile;
    }

    public void setAvailableMobile(Boolean availableMobile) {
        this.availableMobile = availableMobile;
    }
}
