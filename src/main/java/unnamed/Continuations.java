package unnamed;

public abstract class Continuations {
    /**
     * Fully qualified name of the experimental-package Continuation type, held as a string.
     */
    public static final ClassName CONTINUATION_CLASS = new ClassName("kotlin.coroutines.experimental.Continuation");

    /** The continuation wrapped by its context's dispatcher, so resuming it dispatches. */
    @SuppressWarnings("unchecked")
    public static kotlin.coroutines.Continuation<Object> intercepted(Object continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted((kotlin.coroutines.Continuation<Object>) continuation);
    }
}
