package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Shows the stored crash log in a dialog over the activity. Its button forgets the log and keeps
 * the crash interceptor on; if the dialog cannot be shown the fallback runs instead.
 */
public final class CrashReportPrompt {
    public static final CrashReportPrompt INSTANCE = new CrashReportPrompt();
    public static final int MAX_CHARS = 4000;

    private CrashReportPrompt() {
    }

    public static void show(Activity activity, Path logPath, String title, String message, String button,
            Action forgetLog, Transform setInterceptorEnabled, Action fallback) {
        activity.runOnUiThread(() -> {
            try {
                String log = new String(Files.readAllBytes(logPath), Charsets.UTF_8);
                if (log.length() > MAX_CHARS) {
                    log = log.substring(log.length() - MAX_CHARS);
                }
                new AlertDialog.Builder(activity)
                        .setTitle(title)
                        .setMessage(message + '\n' + log)
                        .setPositiveButton(button, (dialog, which) -> {
                            forgetLog.invoke();
                            setInterceptorEnabled.invoke(Boolean.TRUE);
                        })
                        .show();
            } catch (Throwable e) {
                fallback.invoke();
            }
        });
    }
}
