/*
 * Continuation frame for ArrangementKind.execute: when resumed, it records the resumed value and
 * calls execute again, passing itself, so execute can pick up from its saved fields.
 */
package unnamed;

public final class SuspendContinuation extends Continuation3 {
    public Cancelable onPrimary;
    public Object isVisible;
    public int suspendFlags;
    public final ArrangementKind onSecondary;

    public SuspendContinuation(ArrangementKind arrangementKind, Continuation3 completion) {
        super(completion);
        this.onSecondary = arrangementKind;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.isVisible = obj;
        // Sets only the sign bit, so the lower bits of suspendFlags keep their value through the
        // re-entry into execute.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.onSecondary.execute(null, null, this);
    }
}
