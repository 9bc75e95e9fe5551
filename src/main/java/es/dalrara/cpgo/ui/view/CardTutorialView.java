package es.dalrara.cpgo.ui.view;

/**
 * Permite mostrar el fragmento correspondiente al tutorial previo a la prueba
 */
public interface CardTutorialView {
}
