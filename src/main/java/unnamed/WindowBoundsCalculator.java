package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** Works out the bounds an activity's window may draw in. */
public interface WindowBoundsCalculator {
    LogTag LOG_TAG = LogTag.WARN;

    Rect computeSafeBounds(Activity activity);
}
