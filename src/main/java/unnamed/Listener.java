package unnamed;

/**
 * Single-method callback that receives an Event.
 */
public interface Listener {
    void accept(Event event);
}
