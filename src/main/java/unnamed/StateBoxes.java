package unnamed;

/** The value a completed CompletionSignal holds (its state is the value itself). */
public final class StateBoxes {
    public static Object unbox(Object state) {
        return state;
    }
}
