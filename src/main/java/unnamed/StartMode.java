package unnamed;

// How a launched coroutine starts, in the order of kotlinx.coroutines.CoroutineStart.
public enum StartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    public final kotlinx.coroutines.CoroutineStart toCoroutineStart() {
        return kotlinx.coroutines.CoroutineStart.valueOf(name());
    }
}
