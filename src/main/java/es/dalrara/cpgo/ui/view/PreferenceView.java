package es.dalrara.cpgo.ui.view;

import java.util.List;

/**
 * View for the preferences screen. The maximum global, speed and failed card counts arrive as
 * Strings, so callers convert numbers before passing them. The spinner selection is set with an
 * int, separately from the list of values.
 */
public interface PreferenceView {

    /**
     * Método para establecer los valores en el spinner de preferencias
     *
     * @param list lista de valores a pintar en el spinner
     */
    void setSpinnerElements(List<String> list);

    /**
     * Método para establecer un elemento seleccionado del spinner
     *
     * @param spinnerElementSelected valor a seleccionar
     */
    void setSpinnerelementSelected(int spinnerElementSelected);

    /**
     * Método que establece el numero máximo de cartas globales que el usuario se puede descargar con los
     * packs disponibles
     *
     * @param maxGlobalCards número máximo de cartas descargables globales admitido
     */
    void setMaxGlobalCardNumber(String maxGlobalCards);

    /**
     * Método que establece el numero máximo de cartas de velocidad que el usuario se puede descargar con los
     * packs disponibles
     *
     * @param maxSpeedCards número máximo de cartas descargables de velocidad admitido
     */
    void setMaxSpeedCardNumber(String maxSpeedCards);

    /**
     * Método que establece el numero máximo de cartas "FAILED" que el usuario se puede descargar con los
     * packs disponibles
     *
     * @param maxFailedCards número máximo de cartas descargables "FAILED" admitido
     */
    void setMaxFailedCardNumber(String maxFailedCards);

    /**
     * Método para pintar el dialogo de cerrar sesion
     */
    void showDialogCloseSession();
}
