package es.dalrara.cpgo.model.dto;

/**
 * EventBus event: no token could be had for the stored user, who must log in again.
 */
public class UserDisconnectionEvent {
    private String reason;

    public UserDisconnectionEvent(String reason) {
        this.reason = reason;
    }
}
