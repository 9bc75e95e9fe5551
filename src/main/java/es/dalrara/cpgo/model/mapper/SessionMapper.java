/*
 * Converts study sessions between the DTO and DBO forms, and between a submitted SessionForm and a
 * Session. Session-to-DBO conversion fills in a missing primary key and sync flag. Form-to-Session
 * conversion derives the correct and wrong counts from the studied cards. Form conversions pass
 * each studied card through CardMapper, building a RealmList on the DBO side and an ArrayList on
 * the DTO side.
 */
package es.dalrara.cpgo.model.mapper;

import es.dalrara.cpgo.model.dbo.SessionDBO;
import es.dalrara.cpgo.model.dbo.SessionFormDBO;
import es.dalrara.cpgo.model.dbo.StudiedCardFormDBO;
import es.dalrara.cpgo.model.dto.Session;
import es.dalrara.cpgo.model.dto.SessionForm;
import es.dalrara.cpgo.model.dto.StudiedCardForm;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * Clase para mapear Session.
 *
 */
public class SessionMapper {

    /**
     * Mapea una session a un sessionDBO.
     *
     * @param session session a mapear.
     * @return sessionDBO correspondiente.
     */
    public static SessionDBO sessionDTOtoSessionDBO(Session session, Long primaryKey) {
        // The session's own primary key wins, and the supplied primaryKey is used only when the
        // session has none. A null sync flag is stored as true, so a session of unknown sync state
        // is treated as synchronized.
        return new SessionDBO(
                session.getPrimaryKey() != null ? session.getPrimaryKey() : primaryKey,
                session.getIdSession(),
                session.getIdTopic(),
                session.getIdSubject(),
                session.getNumCards(),
                session.getOkCards(),
                session.getKoCards(),
                session.getStartDate(),
                session.getEndDate(),
                session.isSync() == null ? true : session.isSync()
        );
    }

    /**
     * Mapea un sessionDBO a un session.
     *
     * @param sessionDBO sessionDBO a mapear.
     * @return session correspondiente.
     */
    public static Session sessionDBOtoSessionDTO(SessionDBO sessionDBO) {
        // Unlike the opposite direction, no default is applied here: the primary key and sync flag
        // are copied unchanged.
        return new Session(
                sessionDBO.getPrimaryKey(),
                sessionDBO.getIdSession(),
                sessionDBO.getIdTopic(),
                sessionDBO.getIdSubject(),
                sessionDBO.getNumCards(),
                sessionDBO.getOkCards(),
                sessionDBO.getKoCards(),
                sessionDBO.getStartDate(),
                sessionDBO.getEndDate(),
                sessionDBO.isSync()
        );
    }

    /**
     * Mapea un sessionForm a un session.
     *
     * @param idSession   identificador de la session.
     * @param sessionForm sessionForm a mapear.
     * @param isSync      indica si la session esta sincronizada
     * @param primaryKey  clave primaria de la session.
     * @return session mapeado.
     */
    public static Session sessionFormToSession(Integer idSession, SessionForm sessionForm, boolean isSync, long primaryKey) {
        // Correct and wrong counts come from the cards, not from the form; for example, answers
        // true, false, true give okCard 2 and koCard 1. numCards is still taken from the form, so
        // it is not checked against their sum.
        int okCard = 0, koCard = 0;

        for (StudiedCardForm card : sessionForm.getCards()) {
            if (card.getCorrectAnswer()) {
                okCard += 1;
            } else {
                koCard += 1;
            }
        }

        return new Session(
                primaryKey,
                idSession,
                sessionForm.getIdTopic(),
                sessionForm.getIdSubject(),
                sessionForm.getNumCards(),
                okCard,
                koCard,
                sessionForm.getStartDate(),
                sessionForm.getEndDate(),
                isSync);
    }

    /**
     * Mapea un session a un sessionform.
     *
     * @param session session.
     * @param cards   Array con cards.
     * @return session mapeado.
     */
    public static SessionForm sessionToSessionForm(Session session, List<StudiedCardForm> cards) {
        // The form carries the session's primary key, not idSession. The correct and wrong counts
        // and the sync flag are dropped, and the card list comes from the caller.
        return new SessionForm(
                session.getPrimaryKey(),
                session.getIdTopic(),
                session.getIdSubject(),
                session.getNumCards(),
                session.getStartDate(),
                session.getEndDate(),
                cards
        );
    }

    /**
     * The same fields are copied in both directions; only the card list changes container type,
     * through cardFormDTOToDBO.
     */
    public static SessionFormDBO sessionFormDTOToDBO(SessionForm sessionForm) {
        return new SessionFormDBO(
                sessionForm.getPrimaryKey(),
                sessionForm.getIdTopic(),
                sessionForm.getIdSubject(),
                sessionForm.getNumCards(),
                sessionForm.getStartDate(),
                sessionForm.getEndDate(),
                cardFormDTOToDBO(sessionForm.getCards())
        );
    }

    public static SessionForm sessionFormDBOToDTO(SessionFormDBO sessionFormDBO) {
        return new SessionForm(
                sessionFormDBO.getPrimaryKey(),
                sessionFormDBO.getIdTopic(),
                sessionFormDBO.getIdSubject(),
                sessionFormDBO.getNumCards(),
                sessionFormDBO.getStartDate(),
                sessionFormDBO.getEndDate(),
                cardFormDBOToDTO(sessionFormDBO.getCards())
        );
    }

    /**
     * Converts each studied card in order through CardMapper. An empty list yields an empty
     * RealmList, and a null list throws NullPointerException at the loop.
     */
    public static RealmList<StudiedCardFormDBO> cardFormDTOToDBO(List<StudiedCardForm> cardsForms) {
        RealmList<StudiedCardFormDBO> cardFormDBOS = new RealmList<>();
        for (StudiedCardForm cardForm : cardsForms) {
            cardFormDBOS.add(CardMapper.studiedCardToStudiedCardDBO(cardForm));
        }
        return cardFormDBOS;
    }

    /**
     * Reverse of cardFormDTOToDBO, collecting into a plain ArrayList so that the DTO side holds no
     * RealmList.
     */
    public static List<StudiedCardForm> cardFormDBOToDTO(List<StudiedCardFormDBO> cardFormDBOS) {
        List<StudiedCardForm> cardForms = new ArrayList<>();
        for (StudiedCardFormDBO cardFormDBO : cardFormDBOS) {
            cardForms.add(CardMapper.studiedCardDBOToStudiedCard(cardFormDBO));
        }
        return cardForms;
    }
}
