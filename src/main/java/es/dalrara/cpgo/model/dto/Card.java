/*
 * Holds one card of a topic: its ids, question, answer, optional image URL, position and
 * difficulty. All fields are read-only, and the constructor sets every field except isDeleted.
 */
package es.dalrara.cpgo.model.dto;

/**
 * A flash card of a topic. The server also sends isDeleted for cards removed since the last
 * download.
 */
public class Card {
    private Long idCard;
    private Long idTopic;
    private String question;
    private String answer;
    private String imageUrl;
    /**
     * position and difficulty are boxed and may be null. Unboxing a null one throws
     * NullPointerException.
     */
    private Long position;
    private Integer difficulty;
    /**
     * The constructor never sets this flag, so it stays false for cards built through it. Only
     * code that sets the field directly can make isDeleted() return true.
     */
    private boolean isDeleted;

    public Card(Long idCard, Long idTopic, String question, String answer, String imageUrl, Long position,
                Integer difficulty) {
        this.idCard = idCard;
        this.idTopic = idTopic;
        this.question = question;
        this.answer = answer;
        this.imageUrl = imageUrl;
        this.position = position;
        this.difficulty = difficulty;
    }

    public Long getIdCard() {
        return idCard;
    }

    public Long getIdTopic() {
        return idTopic;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Long getPosition() {
        return position;
    }

    public Integer getDifficulty() {
        return difficulty;
    }

    public boolean isDeleted() {
        return isDeleted;
    }
}
