/*
 * Realm-persisted achievement record. The class extends RealmObject, so Realm stores its fields
 * and queries can find rows by idAchievement. It holds only data with getters and setters, and
 * every field is a boxed type that may be null.
 */
package es.dalrara.cpgo.model.dbo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AchievementDBO extends RealmObject {

    /**
     * Primary key, so Realm keeps at most one stored row per idAchievement value.
     */
    @PrimaryKey
    private Long idAchievement;
    private String name;
    private String description;
    /**
     * Nothing in this class ties numLevels to how many of level1 to level5 are set, so the two may
     * disagree.
     */
    private Integer numLevels;
    private Boolean isSecret;
    private Integer level1;
    private Integer level2;
    private Integer level3;
    private Integer level4;
    private Integer level5;
    private Boolean isDeleted;

    /**
     * Realm needs a public no-argument constructor to create instances when reading rows.
     */
    public AchievementDBO() {
    }

    /**
     * Copies each argument as given with no validation, so null and out-of-range values are stored
     * unchanged.
     */
    public AchievementDBO(Long idAchievement, String name, String description, Integer numLevels,
                          Boolean isSecret, Integer level1, Integer level2, Integer level3,
                          Integer level4, Integer level5, Boolean isDeleted) {
        this.idAchievement = idAchievement;
        this.name = name;
        this.description = description;
        this.numLevels = numLevels;
        this.isSecret = isSecret;
        this.level1 = level1;
        this.level2 = level2;
        this.level3 = level3;
        this.level4 = level4;
        this.level5 = level5;
        this.isDeleted = isDeleted;
    }

    public Long getIdAchievement() {
        return idAchievement;
    }

    public void setIdAchievement(Long idAchievement) {
        this.idAchievement = idAchievement;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getNumLevels() {
        return numLevels;
    }

    public void setNumLevels(Integer numLevels) {
        this.numLevels = numLevels;
    }

    /**
     * Returns the boxed Boolean, so a null field gives null, and unboxing it in a condition throws
     * NullPointerException.
     */
    public Boolean isSecret() {
        return isSecret;
    }

    public void setSecret(Boolean secret) {
        isSecret = secret;
    }

    public Integer getLevel1() {
        return level1;
    }

    public void setLevel1(Integer level1) {
        this.level1 = level1;
    }

    public Integer getLevel2() {
        return level2;
    }

    public void setLevel2(Integer level2) {
        this.level2 = level2;
    }

    public Integer getLevel3() {
        return level3;
    }

    public void setLevel3(Integer level3) {
        this.level3 = level3;
    }

    public Integer getLevel4() {
        return level4;
    }

    public void setLevel4(Integer level4) {
        this.level4 = level4;
    }

    public Integer getLevel5() {
        return level5;
    }

    public void setLevel5(Integer level5) {
        this.level5 = level5;
    }

    /**
     * The getter is named isDeleted while the setter is setDeleted; both use the isDeleted field.
     */
    public Boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(Boolean deleted) {
        isDeleted = deleted;
    }
}
