/*
 * Static pass-throughs to Android platform calls: content capture notices and virtual view ids on
 * a ContentCaptureSession, activity lifecycle registration, Insets creation, and moving a
 * WorkManager SystemForegroundService into the foreground. Each method except
 * startForegroundSafely forwards its arguments to exactly one platform call and returns that
 * call's result unchanged. The class holds no state, so its calls may come in any order.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.graphics.Insets;
import android.util.Log;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.work.impl.foreground.SystemForegroundService;

public abstract class ContentCaptureCompat {
    public static void notifyViewAppeared(ContentCaptureSession contentCaptureSession, ViewStructure viewStructure) {
        contentCaptureSession.notifyViewAppeared(viewStructure);
    }

    /**
     * Asks the session for the id of virtual child j beneath the host id autofillId; that id is
     * the kind notifyViewTextChanged and notifyViewDisappeared take.
     */
    public static android.view.autofill.AutofillId newAutofillId(ContentCaptureSession contentCaptureSession, android.view.autofill.AutofillId autofillId, long j) {
        return contentCaptureSession.newAutofillId(autofillId, j);
    }

    /**
     * Returns a structure for virtual child j of the host, which the caller fills and then hands
     * to notifyViewAppeared.
     */
    public static ViewStructure newVirtualViewStructure(ContentCaptureSession contentCaptureSession, android.view.autofill.AutofillId autofillId, long j) {
        return contentCaptureSession.newVirtualViewStructure(autofillId, j);
    }

    // A refused foreground start is only logged as a warning, never rethrown.
    public static void startForegroundSafely(SystemForegroundService systemForegroundService, int i, Notification notification, int i2) {
        try {
            systemForegroundService.startForeground(i, notification, i2);
        } catch (ForegroundServiceStartNotAllowedException e) {
            WorkLogger workLogger = WorkLogger.getInstance();
            String str = SystemForegroundService.TAG;
            // 5 is the value of Log.WARN, so the warning prints only when the logger level is at
            // most that: level 3 (DEBUG) prints, level 6 (ERROR) stays silent.
            if (5 >= workLogger.level) {
                Log.w(str, "Unable to start foreground service", e);
            }
        } catch (SecurityException e2) {
            WorkLogger workLogger2 = WorkLogger.getInstance();
            String str2 = SystemForegroundService.TAG;
            if (5 >= workLogger2.level) {
                Log.w(str2, "Unable to start foreground service", e2);
            }
        }
    }

    public static void notifyViewTextChanged(ContentCaptureSession contentCaptureSession, android.view.autofill.AutofillId autofillId, String str) {
        contentCaptureSession.notifyViewTextChanged(autofillId, str);
    }

    public static final void registerActivityCallbacks(Activity activity, Application.ActivityLifecycleCallbacks activityLifecycleListener) {
        activity.registerActivityLifecycleCallbacks(activityLifecycleListener);
    }

    public static ContentCaptureSession getContentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }

    public static Insets createInsets(int i, int i2, int i3, int i4) {
        return Insets.of(i, i2, i3, i4);
    }

    /**
     * Unlike startForegroundSafely, any exception the platform throws here reaches the caller.
     */
    public static void startForeground(SystemForegroundService systemForegroundService, int i, Notification notification, int i2) {
        systemForegroundService.startForeground(i, notification, i2);
    }

    public static void notifyViewDisappeared(ContentCaptureSession contentCaptureSession, android.view.autofill.AutofillId autofillId) {
        contentCaptureSession.notifyViewDisappeared(autofillId);
    }

    public static void notifyViewsDisappeared(ContentCaptureSession contentCaptureSession, android.view.autofill.AutofillId autofillId, long[] jArr) {
        contentCaptureSession.notifyViewsDisappeared(autofillId, jArr);
    }
}
