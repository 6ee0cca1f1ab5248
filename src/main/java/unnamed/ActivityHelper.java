package unnamed;

import android.app.Activity;

import kotlin.Unit;

/** Starts a requested activity from the main screen (SuspendTaskRunner case 3). */
public final class ActivityHelper {
    public static Object process(Activity activity, ActivityRequest request) {
        activity.startActivity(request.intent);
        return Unit.INSTANCE;
    }
}
