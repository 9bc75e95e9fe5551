/*
 * Realm-persisted card keyed by idCard, holding a question, answer, image URL, position and
 * difficulty. Unlike BlockDBO's subjects, its topic is kept as a plain idTopic number, not a Realm
 * link, and it has no deleted flag.
 */
package es.dalrara.cpgo.model.dbo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CardDBO extends RealmObject {

    /**
     * Primary key, so at most one stored card exists per idCard.
     */
    @PrimaryKey
    private Long idCard;
    /**
     * A plain Long, so Realm does not check that a topic with this id exists.
     */
    private Long idTopic;
    private String question;
    private String answer;
    private String imageUrl;
    /**
     * A boxed Long; nothing here keeps positions unique or ordered.
     */
    private Long position;
    private Integer difficulty;

    public CardDBO() {
    }

    /**
     * Stores every argument as given, including nulls; no field is validated.
     */
    public CardDBO(Long idCard, Long idTopic, String question, String answer, String imageUrl, Long position, Integer difficulty) {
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

    public void setIdCard(Long idCard) {
        this.idCard = idCard;
    }

    public Long getIdTopic() {
        return idTopic;
    }

    public void setIdTopic(Long idTopic) {
        this.idTopic = idTopic;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Long getPosition() {
        return position;
    }

    public void setPosition(Long position) {
        this.position = position;
    }

    public Integer getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(Integer difficulty) {
        this.difficulty = difficulty;
    }
}
