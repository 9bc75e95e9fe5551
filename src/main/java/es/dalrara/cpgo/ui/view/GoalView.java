package es.dalrara.cpgo.ui.view;

import es.dalrara.cpgo.model.dto.Progress;

import java.util.List;

/**
 * Vista para el fragmento de metas
 */
public interface GoalView {

    /**
     * Método que inyecta en la vista un listado de objetos "Progress"
     *
     * @param goals listado de "Progress"
     */
    void injectGoals(List<Progress> goals);
}
