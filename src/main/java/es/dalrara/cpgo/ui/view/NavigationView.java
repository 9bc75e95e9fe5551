package es.dalrara.cpgo.ui.view;

/**
 * View for the screen with the side menu and toolbar. It lets the presenter change the level, the
 * menu selection and the title, and show snack bar messages.
 */
public interface NavigationView {

    /**
     * Método para establecer el nombre del nivel al que pertenece el usuario
     *
     * @param newLevelago nombre del nuevo nivel
     */
    void setNewLevelOnToolbar(String newLevelago);
    /**
     * Método que permite marcar una fila del menu laterar como seleccionada
     * @param drawerId identificador de la fila del menu a seleccionar
     */
    void setDrawerSelection(long drawerId);
    /**
     * Método que permite cambiar el título en la toolbar
     *
     * @param title nuevo título
     */
    void setToolbarTitle(String title);
    /**
     * Método que permite mostrar un snackBar
     *
     * @param message mensaje a mostrar
     */
    void showCustomSnackBarMessage(String message);
}
