/*
 * Turns a dialog's dismissal into the end of the log report: the dismiss listener and the Action
 * entry both run invoke, which passes the shared scheduled flag, both callbacks, the kind as a
 * decimal string and done's value at that moment to ReportHelper.finishOnce.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The dialog callbacks of the log report: when the dialog goes away after it was shown, the
 * report finishes once (onDismiss, then onReportClick).
 */
public final class UiCallbacks implements DialogInterface.OnDismissListener, Action {
    public final AtomicBoolean done;
    public final AtomicBoolean scheduled;
    public final String orientation;
    public final Action onDismiss;
    public final Action onReportClick;
    public final int kind;

    public UiCallbacks(AtomicBoolean done, AtomicBoolean scheduled, String orientation, Action onDismiss,
            Action onReportClick, int kind) {
        this.done = done;
        this.scheduled = scheduled;
        this.orientation = orientation;
        this.onDismiss = onDismiss;
        this.onReportClick = onReportClick;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        invoke();
    }

    @Override
    public final Object invoke() {
        // done is read when the callback fires, not when it was built, so a value set after
        // construction is seen; scheduled goes as the shared object itself.
        ReportHelper.finishOnce(this.scheduled, this.orientation, this.onDismiss, this.onReportClick,
                String.valueOf(this.kind), this.done.get());
        return kotlin.Unit.INSTANCE;
    }
}
