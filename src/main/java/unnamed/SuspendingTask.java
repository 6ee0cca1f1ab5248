package unnamed;

import kotlin.Unit;

/**
 * label only picks a switch branch; both branches behave the same.
 */
public final class SuspendingTask extends KindedNode implements SuspendFunction2 {
    public final int label;
    public final Action body;

    public SuspendingTask(Action body, Continuation4 continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.body = body;
    }

    @Override
    public final Continuation4 create(Continuation4 completion, Object obj) {
        int i = this.label;
        Action body = this.body;
        switch (i) {
            case 0:
                return new SuspendingTask(body, completion, 0);
            default:
                return new SuspendingTask(body, completion, 1);
        }
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object receiver, Object completion) {
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        // receiver must be a CachedConfig or the cast throws, though it is not forwarded.
        CachedConfig cachedConfig = (CachedConfig) receiver;
        Continuation4 continuation = (Continuation4) completion;
        switch (i) {
            case 0:
                return ((SuspendingTask) create(continuation, cachedConfig)).invokeSuspend(unit);
            default:
                return ((SuspendingTask) create(continuation, cachedConfig)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.label;
        Action body = this.body;
        switch (i) {
            case 0:
                // Rethrows a failed earlier result before body runs.
                ResultHolder2.throwOnFailure(result);
                return body.invoke();
            default:
                ResultHolder2.throwOnFailure(result);
                return body.invoke();
        }
    }
}
