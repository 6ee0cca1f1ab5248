package unnamed;

/**
 * Modifiers that hand the pointer input of a node to a handler.
 */
public final class PointerInputModifiers {
    private PointerInputModifiers() {
    }

    /** receiver followed by an element that runs handler for the node's pointer input; key restarts it. */
    public static Modifier pointerInput(Object receiver, Object key, PointerInputEventHandler handler) {
        return Modifiers.chain(receiver, new PointerInputElement(key, handler));
    }

    public static final class PointerInputElement implements Modifier {
        public final Object key;
        public final PointerInputEventHandler handler;

        public PointerInputElement(Object key, PointerInputEventHandler handler) {
            this.key = key;
            this.handler = handler;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof PointerInputElement && java.util.Objects.equals(((PointerInputElement) other).key, key)
                    && ((PointerInputElement) other).handler == handler;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(key) * 31 + System.identityHashCode(handler);
        }
    }
}
