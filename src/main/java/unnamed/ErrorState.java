package unnamed;

/** The request failed (the draft editor's last button is enabled then). */
public final class ErrorState implements Route {
}
