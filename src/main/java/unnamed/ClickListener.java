package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The close handler of the log dialog: closes the dialog, then finishes the report once; the
 * argument says whether closing ends it (a Boolean, true when absent).
 */
public final class ClickListener implements Transform {
    public final ViewWrapper view;
    public final AtomicBoolean scheduled;
    public final String orientation;
    public final Action onDismiss;
    public final Action onReportClick;
    public final int kind;

    public ClickListener(ViewWrapper view, AtomicBoolean scheduled, String orientation, Action onDismiss,
            Action onReportClick, int kind) {
        this.view = view;
        this.scheduled = scheduled;
        this.orientation = orientation;
        this.onDismiss = onDismiss;
        this.onReportClick = onReportClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object terminal) {
        this.view.dismiss();
        ReportHelper.finishOnce(this.scheduled, this.orientation, this.onDismiss, this.onReportClick,
                String.valueOf(this.kind), !(terminal instanceof Boolean) || (Boolean) terminal);
        return kotlin.Unit.INSTANCE;
    }
}
