package unnamed;

public abstract class Continuations {
    /**
     * Fully qualified name of the experimental-package Continuation type, held as a string.
     */
    public static final ClassName CONTINUATION_CLASS = new ClassName("kotlin.coroutines.experimental.Continuation");
}
