package unnamed;

/** Semantics that mark a node as a heading. */
public final class ReceiverProperties {
    private ReceiverProperties() {
    }

    public static void configure(PropertyReceiver receiver) {
        receiver.set(PropertyKeys.headingKey, kotlin.Unit.INSTANCE);
    }
}
