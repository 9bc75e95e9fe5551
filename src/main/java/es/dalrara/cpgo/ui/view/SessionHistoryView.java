package es.dalrara.cpgo.ui.view;

import es.dalrara.cpgo.model.dto.Session;

import java.util.List;

/**
 * View for the study session history. The list status and the sessions are set through separate
 * calls.
 */
public interface SessionHistoryView {

    /**
     * Método que permite establecer el valor de la vista
     *
     * @param status estado de la vista
     */
    void setListStatus(Boolean status);

    /**
     * Método que inyecta en la vista un listado de objetos "Session"
     *
     * @param listStats lista de sesionesHistorial de estudio
     */
    void injectSessions(List<Session> listStats);
}
