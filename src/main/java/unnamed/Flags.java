package unnamed;

/** A text field's input state: whether it has the focus. */
public final class Flags {
    public boolean active;

    public final boolean isActive() {
        return active;
    }
}
