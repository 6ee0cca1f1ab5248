package unnamed;

/** A session that shared settings and text input are read through; created empty. */
public final class InputSession {
    public InputSession() {
    }
}
