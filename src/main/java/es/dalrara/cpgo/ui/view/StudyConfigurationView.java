package es.dalrara.cpgo.ui.view;

import es.dalrara.cpgo.model.dto.Subject;
import es.dalrara.cpgo.ui.component.ExpandableSubject;

import java.util.List;

/**
 * Vista para el fragmento "Configuración del estudio"
 */
public interface StudyConfigurationView {
    /**
     * Método que configura la vista en función de si se van a estudiar las cartas globales
     */
    void inflateViewForGlobal();

    /**
     * Método que configura la vista en función de si se van a estudiar las cartas por temas
     *
     * @param items es el listado de temas dividios por categorias
     */
    void inflateViewForTopic(List<ExpandableSubject> items);

    /**
     * Método que configura la vista en función de si se van a estudiar las cartas por temas de dificil acertuación
     *
     * @param items es el listado de temas
     */
    void inflateViewForFailed(List<String> items);

    /**
     * Método que configura la vista en función de si se van a estudiar las cartas por temas de velocidad
     *
     * @param items es el listado de temas
     */
    void inflateViewForQuickSelector(List<String> items);

    /**
     * Método que configura la vista en función de si se van a estudiar las cartas por categoría de velocidad
     *
     * @param items es el listado de categorías
     */
    void inflateViewForQuickSubject(List<Subject> items);

    /**
     * Método que configura la vista en función de si se van a estudiar las cartas por categoría y tema de velocidad
     *
     * @param items es el listado de categorías con todos los temas asociados
     */
    void inflateViewForQuickTopic(List<ExpandableSubject> items);

    /**
     * Método necesario para mostrar una confirmación emergente en la parte inferior de la pantalla
     */
    void showSnackBarMessage(String message);

    /**
     * Método que devuelve el fab de su actividad a su estado original
     *
     * @param state estado al que se desea cambiar el fab
     */
    void setFabButtonState(final Boolean state);

    /**
     * Método necesario para lanzar la animación de temas de la categoría de velocidad
     */
    void launchAnimationViewForQuickTopic();

    /**
     * Método necesario para mostrar un mensaje de si existen o no cartas asociadas al tema seleccionado
     */
    void launchAnimationViewForTopic();

    /**
     * Método necesario para mostrar un mensaje de si existen o no cartas asociadas al tema seleccionado
     */
    void launchAnimationViewForQuickSubject();

}
