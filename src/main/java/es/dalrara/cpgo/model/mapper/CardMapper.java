package es.dalrara.cpgo.model.mapper;

import es.dalrara.cpgo.model.dbo.CardDBO;
import es.dalrara.cpgo.model.dbo.StudiedCardFormDBO;
import es.dalrara.cpgo.model.dto.Card;
import es.dalrara.cpgo.model.dto.StudiedCardForm;

/**
 * Clase para mapear Card.
 *
 */
public class CardMapper {

    /**
     * Mapea un card a un cardDBO.
     *
     * @param card card a mapear.
     * @return cardDBO correspondiente.
     */
    public static CardDBO cardToCardDBO(Card card) {
        // Seven values are passed by position, so this argument order must track the CardDBO
        // constructor.
        return new CardDBO(
                card.getIdCard(),
                card.getIdTopic(),
                card.getQuestion(),
                card.getAnswer(),
                card.getImageUrl(),
                card.getPosition(),
                card.getDifficulty()
        );
    }

    /**
     * Mapea un cardDBO a un card.
     *
     * @param cardDBO cardDBO a mapear.
     * @return card correspondiente.
     */
    public static Card cardDBOToCard(CardDBO cardDBO) {
        // Mirror of cardToCardDBO. Both must keep the same field order for a round trip to give
        // back the same values.
        return new Card(
                cardDBO.getIdCard(),
                cardDBO.getIdTopic(),
                cardDBO.getQuestion(),
                cardDBO.getAnswer(),
                cardDBO.getImageUrl(),
                cardDBO.getPosition(),
                cardDBO.getDifficulty()
        );
    }

    /**
     * Mapea un studiedCard a un studiedCardDBO.
     *
     * @param studiedCard studiedCard a mapear.
     * @return studiedCardDBO correspondiente.
     */
    public static StudiedCardFormDBO studiedCardToStudiedCardDBO(StudiedCardForm studiedCard) {
        // SessionMapper.cardFormDTOToDBO calls this for each element, so every studied card of a
        // session form passes through here.
        return new StudiedCardFormDBO(
                studiedCard.getIdCard(),
                studiedCard.getCorrectAnswer(),
                studiedCard.getStudyDate()
        );
    }

    /**
     * Mapea un studiedCardDBO a un studiedCard.
     *
     * @param studiedCardDBO studiedCardDBO a mapear.
     * @return studiedCard correspondiente.
     */
    public static StudiedCardForm studiedCardDBOToStudiedCard(StudiedCardFormDBO studiedCardDBO) {
        // SessionMapper.cardFormDBOToDTO calls this for each element.
        return new StudiedCardForm(
                studiedCardDBO.getIdCard(),
                studiedCardDBO.getCorrectAnswer(),
                studiedCardDBO.getStudyDate()
        );
    }
}
