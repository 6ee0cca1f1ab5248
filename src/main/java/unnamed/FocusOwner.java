package unnamed;

/** Owns the focus of a view tree and moves it one step in a FocusDirection value (1 next, 2 previous). */
public interface FocusOwner {
    boolean moveFocus(int focusDirection, boolean wrapAround);
}
