package unnamed;

public abstract class Providers {
    public static final CoroutineContext2 DEFAULT;

    static {
        ClassRef dispatcher = Dispatchers.DEFAULT;
        // Set once during class initialization. The field is final and never changes afterward.
        DEFAULT = DispatcherHolder.DEFAULT;
    }
}
