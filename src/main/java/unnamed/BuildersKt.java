package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Coroutine builders (launch, async, withContext, coroutineScope) for this code's suspend lambdas.
 * They run on kotlinx.coroutines: the lambda is started with a TaskScope receiver and a
 * Continuation3 completion, whatever kotlinx hands over.
 * Each takes the arguments of the default-argument form: scope, context (or null), start (or
 * null), block, mask (bit 1: no context, bit 2: no start).
 */
public final class BuildersKt {
    private BuildersKt() {
    }

    public static RunningJob launch(Object scope, Object context, Object start, Object block, int mask) {
        return new RunningJob(kotlinx.coroutines.BuildersKt.launch(scopeOf(scope), contextOf(context, mask), startOf(start, mask), new Body(block)));
    }

    public static RunningJob launch(Object scope, Object context, Object start, Object block) {
        return launch(scope, context, start, block, 0);
    }

    public static RunningJob launch$default(Object scope, Object context, Object start, Object block, int mask, Object unused) {
        return launch(scope, context, start, block, mask);
    }

    public static RunningJob launch$default(Object scope, Object context, Object start, Object block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    /** Starts the block for its result: the job returned is a Deferred (RunningJob.await). */
    public static RunningJob async(Object scope, Object context, Object start, Object block, int mask) {
        return new RunningJob(kotlinx.coroutines.BuildersKt.async(scopeOf(scope), contextOf(context, mask), startOf(start, mask), new Body(block)));
    }

    /** Runs the block in the context (on its dispatcher) and resumes the caller with its result. */
    public static Object withContext(Object context, Object block, Object continuation) {
        // kotlinx resumes a caller through intercepted(), which it only knows on Kotlin's own
        // ContinuationImpl: this code's state machines hand over their dispatched form, so the
        // caller resumes on its own dispatcher rather than on the block's thread.
        Object caller = continuation instanceof Continuation3 ? ((Continuation3) continuation).intercepted() : continuation;
        return kotlinx.coroutines.BuildersKt.withContext((CoroutineContext) context, new Body(block), (Continuation<Object>) caller);
    }

    /** Runs the block on the calling thread (an event loop in context, else a new one) until it completes. */
    public static Object runBlocking(Object context, Object block) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(context == null ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context, new Body(block));
    }

    /** Runs the block in a child scope that completes once all its children have. */
    public static Object run(Object block, Object continuation) {
        return CoroutineScopeKt.coroutineScope(new Body(block), (Continuation<Object>) continuation);
    }

    static CoroutineScope scopeOf(Object scope) {
        if (scope instanceof CoroutineScope) {
            return (CoroutineScope) scope;
        }
        if (scope instanceof CoroutineContext) {
            return CoroutineScopeKt.CoroutineScope((CoroutineContext) scope);
        }
        throw new IllegalArgumentException("Not a coroutine scope: " + scope);
    }

    static CoroutineContext contextOf(Object context, int mask) {
        if ((mask & 1) != 0 || context == null) {
            return EmptyCoroutineContext.INSTANCE;
        }
        return (CoroutineContext) context;
    }

    static CoroutineStart startOf(Object start, int mask) {
        if ((mask & 2) != 0 || start == null) {
            return CoroutineStart.DEFAULT;
        }
        if (start instanceof StartMode) {
            return ((StartMode) start).toCoroutineStart();
        }
        return (CoroutineStart) start;
    }

    /** Calls a suspend lambda of this code with a receiver and a completion. */
    @SuppressWarnings("unchecked")
    public static Object invokeBlock(Object block, Object receiver, Continuation3 completion) {
        if (block instanceof KindedNode && ((KindedNode) block).arity == 1) {
            return ((KindedNode) block).invoke((Object) completion);
        }
        if (block instanceof Function2) {
            return ((Function2<Object, Object, Object>) block).invoke(receiver, completion);
        }
        if (block instanceof Function1) {
            return ((Function1<Object, Object>) block).invoke(completion);
        }
        throw new IllegalArgumentException("Not a suspend block: " + block);
    }

    /** The kotlinx-facing body: receiver becomes a TaskScope, the continuation a Continuation3. */
    static final class Body implements Function2<Object, Object, Object> {
        final Object block;

        Body(Object block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object receiver, Object continuation) {
            Object scope = receiver instanceof CoroutineScope ? TaskScope.of(receiver) : receiver;
            return invokeBlock(block, scope, Continuation3.of((Continuation<?>) continuation));
        }
    }

    /** The colour of a 32-bit ARGB value given as a long (its low 32 bits). */
    public static long createColor(long argb) {
        return ColorConstants.ofArgb((int) argb);
    }

    /** A key standing for a duration (its hash, widened). */
    public static long hashOf(long value) {
        return Long.hashCode(value);
    }
}
