package es.dalrara.cpgo.ui.view;

/**
 * Interfaz base para las vistas de las actividades de estudio
 */
public interface StudySessionView {

    /**
     * Método para establecer los títultos de la toolbar
     *
     * @param title    título principal
     * @param subtitle subtítulo
     */
    void setToolbarTitles(String title, String subtitle);

    /**
     * Método que muestra el dialogo para salir de la sesión
     */
    void showExitSessionDialog();
}
