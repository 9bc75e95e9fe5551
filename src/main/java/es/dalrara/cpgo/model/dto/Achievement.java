/*
 * Holds an achievement as a value the app only reads. The constructor sets all eleven fields, and
 * the class has no setters.
 */
package es.dalrara.cpgo.model.dto;

/**
 * An achievement definition with up to five level thresholds, as the server sends it.
 */
public class Achievement {
    private Long idAchievement;
    private String name;
    private String description;
    /**
     * The level fields are boxed Integers and may be null. Unboxing a null getter result into an
     * int throws NullPointerException.
     */
    private Integer numLevels;
    /**
     * The primitive flags default to false when nothing sets them. Their getters drop the is
     * prefix that the fields carry.
     */
    private boolean isSecret;
    /**
     * Five fixed threshold slots, level1 to level5. How many of them apply is held separately in
     * numLevels.
     */
    private Integer level1;
    private Integer level2;
    private Integer level3;
    private Integer level4;
    private Integer level5;
    private boolean isDeleted;

    public Achievement(Long idAchievement, String name, String description, Integer numLevels, boolean isSecret,
                       Integer level1, Integer level2, Integer level3, Integer level4, Integer level5, boolean isDeleted) {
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

    /**
     * The getters return the stored values as they are, with no defaults or checks.
     */
    public Long getIdAchievement() {
        return idAchievement;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Integer getNumLevels() {
        return numLevels;
    }

    public boolean getSecret() {
        return isSecret;
    }

    public Integer getLevel1() {
        return level1;
    }

    public Integer getLevel2() {
        return level2;
    }

    public Integer getLevel3() {
        return level3;
    }

    public Integer getLevel4() {
        return level4;
    }

    public Integer getLevel5() {
        return level5;
    }

    public boolean getDeleted() {
        return isDeleted;
    }
}
