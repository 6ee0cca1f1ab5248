/*
 * Runs one of three fixed jobs tied to $context as a suspend lambda of two arguments, chosen by
 * $caseId. Case 0 returns the state from a new AnnouncementClient built on $context, and case 1
 * and every other id return ImageCache.INSTANCE.loadEntries($context). A call enters through
 * invoke, which uses create to build a fresh copy bound to the given completion and then runs
 * invokeSuspend on that copy with Unit.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

public final class ContextCoroutine extends KindedNode implements SuspendFunction2 {

    /**
     * Chooses the job; create copies ids 0 and 1 as they are and turns any other id into 2, which
     * runs the same job.
     */
    public final int $caseId;
    public final Context $context;

    public ContextCoroutine(Context context, Continuation3 continuation, int caseId) {
        super(2, continuation);
        this.$caseId = caseId;
        this.$context = context;
    }

    @Override
    public final Continuation3 create(Continuation3 continuation, Object instance) {
        switch (this.$caseId) {
            case 0:
                return new ContextCoroutine(this.$context, continuation, 0);
            case 1:
                return new ContextCoroutine(this.$context, continuation, 1);
            default:
                return new ContextCoroutine(this.$context, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object element, Object element2) {
        switch (this.$caseId) {
            case 0: {
                TaskScope $this$null = (TaskScope) element;
                Continuation3 $completion = (Continuation3) element2;
                // The scope argument reaches create but is not stored, so the copy depends only on
                // $context, $caseId and the completion.
                ContextCoroutine coroutine = (ContextCoroutine) create($completion, $this$null);
                Unit unit = Unit.INSTANCE;
                return coroutine.invokeSuspend(unit);
            }
            case 1: {
                TaskScope $this$null = (TaskScope) element;
                Continuation3 $completion = (Continuation3) element2;
                ContextCoroutine coroutine = (ContextCoroutine) create($completion, $this$null);
                Unit unit = Unit.INSTANCE;
                return coroutine.invokeSuspend(unit);
            }
            default: {
                TaskScope $this$null = (TaskScope) element;
                Continuation3 $completion = (Continuation3) element2;
                ContextCoroutine coroutine = (ContextCoroutine) create($completion, $this$null);
                Unit unit = Unit.INSTANCE;
                return coroutine.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Each branch passes the incoming result to Results.throwOnFailure before doing its work,
        // and no branch suspends, so the job's value is returned directly.
        Object $result = result;
        switch (this.$caseId) {
            case 0:
                Results.throwOnFailure($result);
                return new AnnouncementClient(this.$context).getState();
            case 1:
                Results.throwOnFailure($result);
                return ImageCache.INSTANCE.loadEntries(this.$context);
            default:
                Results.throwOnFailure($result);
                return ImageCache.INSTANCE.loadEntries(this.$context);
        }
    }
}
