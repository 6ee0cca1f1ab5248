package unnamed;

/** The interaction state of a text field: whether it has focus and whether it is hovered. */
public final class FieldState {
    public boolean focused;
    public boolean hovered;
}
