package unnamed;

/** Told when it is attached, detached, or dropped without ever being attached. */
public interface Pool {
    void onAttach();

    void onDetach();

    void onDispose();
}
