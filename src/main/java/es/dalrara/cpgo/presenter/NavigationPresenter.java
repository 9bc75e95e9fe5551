package es.dalrara.cpgo.presenter;

import es.dalrara.cpgo.manager.CedeNotificationManager;
import es.dalrara.cpgo.model.dto.UserDisconnectionEvent;

/**
 * The navigation presenter. This is used by the view to implement to inform the
 * presenter in case some flow necessitates.
 */
public interface NavigationPresenter extends ActivityBasePresenter {

    /**
     * Interaction supplied by the user when it logs out.
     * @param userDisconnectionEvent the event to being disconnected
     */
    void onUserDisconnectionEvent(UserDisconnectionEvent userDisconnectionEvent);

    /**
     * Interaction supplied by the view when the user presses on the item drawer.
     * @param id the menu id
     */
    void onDrawerItemClick(long id);

    /**
     * Interaction supplied by the view when the user has changed the level.
     * @param level the level
     */
    void onNewLevelSelected(Integer level);

    /**
     * Interaction supplied by the view to the presenter to be notified when some notification is showing.
     * @param notificationType the notification so we can know what to do in the presenter
     */
    void onNotification(CedeNotificationManager.NotificationType notificationType);
}
