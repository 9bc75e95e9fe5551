/*
 * Holds a subject within a block: its ids, names, position, topics and the owned and deleted
 * flags. Only the topic list can be replaced after construction.
 */
package es.dalrara.cpgo.model.dto;

import java.util.List;

/**
 * A subject with its topics. isOwned stays null when the server does not say, which callers
 * read as not owned.
 */
public class Subject {
    private Long idSubject;
    private Long idBlock;
    private String name;
    private String shortName;
    /**
     * position is a primitive int, so unlike the boxed fields it is never null and defaults to 0.
     */
    private int position;
    private List<Topic> topics;
    /**
     * isOwned() and isDeleted() return Boolean, not boolean. Using a null result in a condition
     * throws, so callers check for null first.
     */
    private Boolean isOwned;
    private Boolean isDeleted;

    public Subject(Long idSubject, Long idBlock, String name, String shortName, int position, List<Topic> topics,
                   Boolean isOwned, Boolean isDeleted) {
        this.idSubject = idSubject;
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

    public Long getIdBlock() {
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

    public List<Topic> getTopics() {
        return topics;
    }

    /**
     * setTopics is the only mutator here. It swaps in the given list without copying it.
     */
    public void setTopics(List<Topic> topics) {
        this.topics = topics;
    }

    public Boolean isOwned() {
        return isOwned;
    }

    public Boolean isDeleted() {
        return isDeleted;
    }
}
