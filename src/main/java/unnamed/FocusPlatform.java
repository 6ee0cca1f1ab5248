package unnamed;

/** The host view whose focus owner (a FocusOwner) input gestures move the focus with. */
public interface FocusPlatform {
    Object getFocusOwner();
}
