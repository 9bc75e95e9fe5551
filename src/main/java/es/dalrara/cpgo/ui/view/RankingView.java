package es.dalrara.cpgo.ui.view;

import es.dalrara.cpgo.model.dto.Leaderboard;

import java.util.List;

/**
 * Vista para el fragmento del ranking de estudiantes
 */
public interface RankingView {

    /**
     * Método que elimina la información registrada en las listas de jugadores
     */
    void clearList();

    /**
     * Método que cambia el texto del encabezado de la lista de jugadores
     *
     * @param newText nuevo texto
     */
    void changeTableHeaderText(String newText);

    /**
     * Método necesario para asignar el spinner de los meses.
     *
     * @param spinnerAdapter datos para el adaptador del spinner
     */
    void injectSpinnerMonth(List<String> spinnerAdapter);

    /**
     * Método necesario para asignar el spinner de los años.
     *
     * @param spinnerAdapter datos para el adaptador del spinner
     */
    void injectSpinnerYear(List<String> spinnerAdapter);

    /**
     * Método necesario para asignar el spinner de los tipos de jugadores
     *
     * @param spinnerAdapter datos para el adaptador del spinner
     */
    void injectSpinnerType(List<String> spinnerAdapter);

    /**
     * Método que permite asignar el mes actual
     *
     * @param currentMonthIndex índice del mes actual
     */
    void selectSpinnerMonth(int currentMonthIndex);

    /**
     * Método que permite asignar el año actual
     *
     * @param currentYearIndex índice de la posición del año actual
     */
    void selectSpinnerYear(int currentYearIndex);

    /**
     * Método que permite asignar por defecto el primer tipo de ranking posible
     *
     * @param currentTypeIndex índice del primer tipo de ranking
     */
    void selectSpinnerType(int currentTypeIndex);

    /**
     * Método que inyecta en la vista un listado de objetos "Leaderboard"
     *
     * @param leaderBoards listado de "Leaderboard"
     */
    void injectPlayers(List<Leaderboard> leaderBoards);

    /**
     * Método que controla la visibilidad de la barra de progreso
     *
     * @param isVisible visibilidad de la barra de progreso
     */
    void setProgressBarVisibility(boolean isVisible);

    /**
     * Método para resetear el sppinner de meses del ranking
     */
    void resetSpinnerMonth();

    /**
     * Método que pinta el dialog de no disponer de conexión
     */
    void showNoInternetDialog();
}
