package es.dalrara.cpgo.ui.view;

import es.dalrara.cpgo.model.dto.Card;

import java.util.List;

/**
 * Vista parar el TabSwipeFragment
 */

public interface CardTabSwipeView {
    /**
     * Método que permite inyectar objetos "Card" en la vista
     *
     * @param cards lista de objetos "Card"
     */
    void injectCards(List<Card> cards);

    /**
     * Método que permite establecer el color de la barra de progreso
     *
     * @param progressState estado de la prueba
     */
    void setProgressBarState(int progressState);

    /**
     * Sets the maximum value of the progress bar shown during the study, separately from its
     * colour state. It should be set before progress is shown against it.
     */
    void setProgressBarMax(int max);

    /**
     * Método que permite establecer el título en la toolbar
     *
     * @param title título del estudio
     */
    void setToolbarTitle(String title);

    /**
     * Método que permite establecer el subtítulo de la toolbar
     *
     * @param subtitle subtítulo del estudio
     */
    void setToolbarSubtitle(String subtitle);

    /**
     * Método que permite establecer el color de la toolbar
     *
     * @param color nuevo color
     */
    void setToolbarColor(int color);


    /**
     * Método para actualizar el indicador de tarjeta actual/num tarjetas total
     *
     * @param indicator titulo a mostrar en el indicador
     */
    void setIndicatorText(String indicator);


}
