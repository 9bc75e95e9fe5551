package es.dalrara.cpgo.ui.view;

import es.dalrara.cpgo.model.dto.CardStat;
import es.dalrara.cpgo.model.dto.SessionStat;

import java.util.Map;

/**
 * Vista para el fragmento "Last 15 days"
 */
public interface Last15DaysView {

    /**
     * Método que permite pintar la información de las estadísticas de sesiones en la vista
     *
     * @param hashMap mapa con los datos
     */
    void injectSessionStats(Map<String, SessionStat> hashMap);
    /**
     * Método que permite pintar la información de las estadísticas de cartas en la vista
     *
     * @param hashMap mapa con los datos
     */
    void injectCardStats(Map<String, CardStat> hashMap);
}
