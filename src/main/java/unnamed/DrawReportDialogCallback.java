/*
 * Holds every argument of one ReportHelper.drawReportDialog call so that the composer can run that
 * call again when the dialog's scope recomposes; invoke replays them with the composer it is
 * handed.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.nio.file.Path;

/** Restarts ReportHelper.drawReportDialog with the arguments of the pass that recorded it. */
public final class DrawReportDialogCallback implements SuspendFunction2 {
    public final ReportHelper helper;
    public final Activity activity;
    public final View composeHostView;
    public final Path path;
    public final String logText;
    public final String timestamp;
    public final String orientation;
    public final ScreenConfig content;
    public final Transform onCopy;
    public final Transform onReportClick;
    /**
     * The change mask of the recorded call, which is reused on each restart.
     */
    public final int changed;

    public DrawReportDialogCallback(ReportHelper helper, Activity activity, View composeHostView, Path path,
            String logText, String timestamp, String orientation, ScreenConfig content, Transform onCopy,
            Transform onReportClick, int changed) {
        this.helper = helper;
        this.activity = activity;
        this.composeHostView = composeHostView;
        this.path = path;
        this.logText = logText;
        this.timestamp = timestamp;
        this.orientation = orientation;
        this.content = content;
        this.onCopy = onCopy;
        this.onReportClick = onReportClick;
        this.changed = changed;
    }

    /**
     * composer arrives as Object and is cast to Composer, so any other argument fails with
     * ClassCastException; changedArg is ignored.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Only the mask differs from the recorded call: 1 is ORed into it on every replay, and the
        // other arguments pass through exactly as stored.
        this.helper.drawReportDialog(this.activity, this.composeHostView, this.path, this.logText, this.timestamp,
                this.orientation, this.content, this.onCopy, this.onReportClick, (Composer) composer,
                this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
