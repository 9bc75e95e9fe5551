package es.dalrara.cpgo.ui.view;

import com.github.mikephil.charting.data.BarData;

/**
 * Vista utilizada por el fragmento "Start"
 */
public interface StartView {

    /**
     * Lanza la actividad de la sesión de estudio según la configuración del usuario
     *
     * @param configMode índice de configuración seleccionada
     */
    void launchStudySessionActivity(int configMode);

    /**
     * Método que permite establecer el porcentaje de aciertos en la vista
     *
     * @param percent porcentaje de aciertos
     */
    void setPercentNumber(float percent);

    /**
     * Método que permite asignar y pintar el número de días estudiados
     *
     * @param totalDays     número de días estudiados desde el registro del usuario en la app
     * @param currentStreak días seguidos estudiados actualmente en el día actual
     */
    void setDaysNumber(int totalDays, int currentStreak);

    /**
     * Método que permite establecer el número de cartas estudiadas para los distintos tipos de estudio
     *
     * @param cardsData información de las cartas estudiadas de los diferentes tipos
     */
    void setCardsNumber(BarData cardsData);

    /**
     * Método que permite establecer el número de sesiones realizadas para los distintos tipos de estudio
     *
     * @param sessionData información de las sesiones realizadas de los diferentes tipos
     */
    void setSessionsNumber(BarData sessionData);

    /**
     * Método que permite mostrar un dialogo informativo cuando se esté actualizando la versión de la app
     *
     * @param status estado del dialogo
     */
    void setUpdateStatusDialog(boolean status);
}
