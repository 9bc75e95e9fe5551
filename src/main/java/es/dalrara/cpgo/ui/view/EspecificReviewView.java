package es.dalrara.cpgo.ui.view;

import es.dalrara.cpgo.model.dto.Subject;

import java.util.List;

/**
 * Vista para el fragmento de la hoja de preparación específica
 */
public interface EspecificReviewView {

    /**
     * Método que muestra el dialog de cargando datos
     */
    void showLoadingDialog();

    /**
     * Método necesario para ocultar el dialog de cargando datos
     */
    void stopShowLoadingDialog();

    /**
     * Método para mostrar un error en un dialog emergente
     *
     * @param message mensaje del error
     */
    void showErrorDialog(String message);

    /**
     * Shows the list of subjects for the specific review sheet in the view.
     */
    void showSubjects(List<Subject> list);
}
