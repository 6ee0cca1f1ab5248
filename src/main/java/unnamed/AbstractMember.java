package unnamed;

/** Null-safe comparison of comparables, and composition effects keyed on a value. */
public final class AbstractMember {
    /** The value of an argument left at its default. */
    public static final Object DEFAULT = DefaultValue.INSTANCE;

    /** The card menu's default card content; no caller shows it, so it shows nothing. */
    public static final Action4 defaultKey = new Action4();

    private AbstractMember() {
    }

    /** Compares a and b; null sorts before any value. */
    @SuppressWarnings("unchecked")
    public static int compareValues(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    /** rememberCoroutineScope's scope: a child of the effects' scope, cancelled with it. */
    public static TaskScope rememberScope(Composer composer) {
        kotlin.coroutines.CoroutineContext context = Effects.SCOPE.getCoroutineContext();
        return new TaskScope(context.plus(kotlinx.coroutines.JobKt.Job(kotlinx.coroutines.JobKt.getJob(context))));
    }

    /** LaunchedEffect(key) { block }. */
    public static void effect(Object block, Composer composer, Object key) {
        Effects.launchEffect(block, composer, key);
    }

    /** MutableStateFlow(value). */
    public static LongStore create(Object value) {
        return new LongStore(value);
    }

    public static LongStore newStore(Object value) {
        return new LongStore(value);
    }

    /** Hands a coroutine failure nobody handled to the context's exception handler (or the thread's). */
    public static void handleUnhandled(kotlin.coroutines.CoroutineContext context, Throwable error) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, error);
    }
}
