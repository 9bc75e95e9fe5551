package es.dalrara.cpgo.ui.view;

/**
 * Interfaz con los métodos que debe utilizar la interfaz de loguearse
 */
public interface LoginView {

    /**
     * Método que permite mostrar un dialogo de carga de datos
     */
    void showProgressDialog();

    /**
     * Método para ocultar un dialogo de carga de datos
     */
    void hideProgressDialog();

    /**
     * Método que permite informar mediante un dialogo emergente de que hay campos vacíos
     */
    void showEmptyFieldDialog();

    /**
     * Método que permite mostrar un error que se produzca durante el proceso del login
     *
     * @param errorId identificador del error a mostrar
     */
    void showErrorDialog(String errorId);


    /**
     * Moves from the login screen to the tutorial screen, for the presenter to call when login is
     * done.
     */
    void navigateToTutorialScreen();
}
