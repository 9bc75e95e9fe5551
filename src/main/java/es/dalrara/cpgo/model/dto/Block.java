/*
 * Holds a block of subjects for reading. The constructor sets every field, and the getters return
 * them unchanged.
 */
package es.dalrara.cpgo.model.dto;

import java.util.List;

/**
 * A block of subjects, as the server sends it in tree/full and tree/blocks.
 */
public class Block {
    private Long idBlock;
    private String name;
    private String shortName;
    /**
     * getSubjects returns this same list object, so a caller that changes it changes the block.
     */
    private List<Subject> subjects;
    /**
     * isDeleted and availableMobile are boxed Booleans that may be null. Testing a getter result
     * directly in an if throws NullPointerException when it is null.
     */
    private Boolean isDeleted;
    private Boolean availableMobile;

    public Block(Long idBlock, String name, String shortName, List<Subject> subjects, Boolean isDeleted,
                 Boolean availableMobile) {
        this.idBlock = idBlock;
        this.name = name;
        this.shortName = shortName;
        this.subjects = subjects;
        this.isDeleted = isDeleted;
        this.availableMobile = availableMobile;
    }

    public Long getIdBlock() {
        return idBlock;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public List<Subject> getSubjects() {
        return subjects;
    }

    public Boolean getDeleted() {
        return isDeleted;
    }

    public Boolean getAvailableMobile() {
        return availableMobile;
    }
}
