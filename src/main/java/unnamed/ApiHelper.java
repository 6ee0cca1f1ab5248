/*
 * Static wrappers that each forward one call to an Android framework builder or UI-state object.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.app.job.JobInfo;
import android.text.StaticLayout;

public abstract class ApiHelper {
    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }

    public static void checkTransitioningToPip(PictureInPictureUiState uiState) {
        // The returned boolean is discarded; only the call itself is made.
        uiState.isTransitioningToPip();
    }

    public static void setJobTraceTag(JobInfo.Builder builder, String str) {
        builder.setTraceTag(str);
    }
}
