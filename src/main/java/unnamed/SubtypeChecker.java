package unnamed;

import android.app.Application;
import android.os.Build;

import java.io.PrintWriter;
import java.io.StringWriter;

/** Builds the text of a crash report: the title, when, the app and device, and the stack trace. */
public final class SubtypeChecker {
    private SubtypeChecker() {
    }

    public static String buildCrashReport(Application application, Throwable throwable, String title) {
        StringBuilder sb = new StringBuilder();
        sb.append(title).append('\n');
        sb.append("time: ").append(System.currentTimeMillis()).append('\n');
        if (application != null) {
            sb.append("package: ").append(application.getPackageName()).append('\n');
            InstallInfo info = AppInfo.info;
            if (info != null) {
                sb.append("version: ").append(info.versionName).append(" (").append(info.versionCode).append(")\n");
            }
        }
        sb.append("android: ").append(Build.VERSION.SDK_INT).append(", device: ").append(Build.MANUFACTURER)
                .append(' ').append(Build.MODEL).append('\n');
        sb.append("thread: ").append(Thread.currentThread().getName()).append('\n');
        StringWriter trace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(trace));
        sb.append(trace);
        return sb.toString();
    }
}
