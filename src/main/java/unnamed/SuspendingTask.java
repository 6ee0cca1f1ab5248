/*
 * Runs an Action's body inside a resumable task. invoke makes a fresh copy bound to the given
 * continuation through create and starts it with Unit. invokeSuspend then rethrows a failure
 * result through Results.throwOnFailure and returns body.invoke(). The label is carried into each
 * copy, but both label values follow the same steps.
 */
package unnamed;

import kotlin.Unit;

public final class SuspendingTask extends KindedNode implements SuspendFunction2 {
    public final int label;
    public final Action body;

    public SuspendingTask(Action body, Continuation3 continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.body = body;
    }

    @Override
    public final Continuation3 create(Continuation3 completion, Object obj) {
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
        // The receiver must be a TaskScope for the cast to succeed. create receives it but does
        // not read it.
        TaskScope cachedConfig = (TaskScope) receiver;
        Continuation3 continuation = (Continuation3) completion;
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
                // A failed result is rethrown before the body runs, so body.invoke() only sees a
                // successful resume.
                Results.throwOnFailure(result);
                return body.invoke();
            default:
                Results.throwOnFailure(result);
                return body.invoke();
        }
    }
}
