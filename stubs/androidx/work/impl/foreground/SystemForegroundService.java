// Stand-in for androidx.work.impl.foreground.SystemForegroundService (WorkManager's foreground
// service). The app reaches it only through ContentCaptureCompat, which starts it in the
// foreground and logs under its tag, so only the tag is written; startForeground is the
// platform Service's.
package androidx.work.impl.foreground;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SystemForegroundService extends Service {
    public static final String TAG = "WM-SystemFgService";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
