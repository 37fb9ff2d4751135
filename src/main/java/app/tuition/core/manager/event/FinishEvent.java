package app.tuition.core.manager.event;

/**
 * Closes the screens of the school-and-student steps once the record is made.
 */
public class FinishEvent {
    public boolean finished;

    public FinishEvent(boolean finished) {
        this.finished = finished;
    }
}
