/*
 * Holds a topic with its subject id, names, position and deleted flag, read-only after
 * construction.
 */
package es.dalrara.cpgo.model.dto;

/**
 * A topic of a subject.
 */
public class Topic {
    private Long idTopic;
    private String name;
    private String shortName;
    /**
     * position is a boxed Integer here, while Subject keeps its position as an int. A topic's
     * position may therefore be null.
     */
    private Integer position;
    private Long idSubject;
    /**
     * isDeleted may be null, and unboxing it in a condition throws.
     */
    private Boolean isDeleted;

    public Topic(Long idTopic, String name, String shortName, Integer position, Long idSubject, Boolean isDeleted) {
        this.idTopic = idTopic;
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

    public Boolean isDeleted() {
        return isDeleted;
    }
}
