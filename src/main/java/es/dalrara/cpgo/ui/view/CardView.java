package es.dalrara.cpgo.ui.view;

/**
 * Interfaz base para las cartas
 */
public interface CardView {

    /**
     * Método establecer la pregunta de una tarjeta
     *
     * @param question pregunta a mostrar en la carta
     */
    void setCardQuestion(String question);

    /**
     * Método para establecer la respuesta de la tarjeta
     *
     * @param answer respuesta a mostrar en la tarjeta
     */
    void setCardAnswer(String answer);

    /**
     * Método para establecer la imagen de la tarjeta
     *
     * @param localImage imagen a mostrar en la tarjeta
     */
    void setCardImage(String localImage);

}
