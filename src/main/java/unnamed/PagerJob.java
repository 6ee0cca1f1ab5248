package unnamed;

/**
 * A suspend lambda chosen by kind. Kind 16 (DispatchLambda 2) is the cursor's effect, run when the
 * text or selection changes; no caller shows what it does to the blink state.
 */
public final class PagerJob implements SuspendFunction2 {
    public final BooleanHolder holder;
    public final Object continuation;
    public final int kind;

    public PagerJob(BooleanHolder holder, Object continuation, int kind) {
        this.holder = holder;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return kotlin.Unit.INSTANCE;
    }
}
