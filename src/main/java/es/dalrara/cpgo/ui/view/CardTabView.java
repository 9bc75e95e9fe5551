package es.dalrara.cpgo.ui.view;

import es.dalrara.cpgo.model.dto.Card;

import java.util.List;

/**
 * Interfaz que define los métodos que deben implementar las clases que apliquen el patrón MVP sobre las vistas que
 * funcionan de manera directa con las fuentes de datos
 */
public interface CardTabView {

    /**
     * Método que obtiene el valor de la posicion actual
     *
     * @return posición actual del adaptador
     */
    int getCurrentItemInAdapter();

    /**
     * Método que establece la posicion actual del adaptador
     *
     * @param nextItem posición actual de la lista
     */
    void setCurrentItemInAdapter(int nextItem);

    /**
     * Método que permite inyectar objetos "Card" en la vista
     *
     * @param cards lista de objetos "Card"
     */
    void injectCards(List<Card> cards);
}
