package unnamed;

/** An event a screen hands to its channel's handler. */
public interface UiEvent {
}
