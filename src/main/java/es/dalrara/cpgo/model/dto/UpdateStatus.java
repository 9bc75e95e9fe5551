package es.dalrara.cpgo.model.dto;

/**
 * EventBus event: a background update started (true) or ended (false).
 */
public class UpdateStatus {
    private boolean updating;

    public UpdateStatus(boolean updating) {
        this.updating = updating;
    }

    public boolean isUpdating() {
        return updating;
    }
}
