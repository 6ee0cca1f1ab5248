package unnamed;

import android.app.Activity;

import java.nio.file.Path;

/** The report button of the log screen: hands the log file on to onCapture. */
public final class CaptureAction implements Action {
    public final Path screenshotPath;
    public final String reportPath;
    public final Activity activity;
    public final Transform onCapture;

    public CaptureAction(Path screenshotPath, String reportPath, Activity activity, Transform onCapture) {
        this.screenshotPath = screenshotPath;
        this.reportPath = reportPath;
        this.activity = activity;
        this.onCapture = onCapture;
    }

    @Override
    public final Object invoke() {
        this.onCapture.invoke(this.screenshotPath);
        return kotlin.Unit.INSTANCE;
    }
}
