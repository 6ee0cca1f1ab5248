package unnamed;

/** The event EventListener.onEvent receives; the listener reads no member of it. */
public class EventInfo {
}
