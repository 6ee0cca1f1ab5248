package unnamed;

import kotlin.Unit;

/** The task launched in place of a slot's previous job: it cancels that job (kind 14). */
public final class SwapJobTask implements SuspendFunction2 {
    public final RunningJob previous;
    public final JobSlotHolder holder;
    public final int kind;

    public SwapJobTask(RunningJob previous, JobSlotHolder holder, Continuation3 completion, int kind) {
        this.previous = previous;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (this.previous != null) {
            this.previous.cancel(null);
        }
        return Unit.INSTANCE;
    }
}
