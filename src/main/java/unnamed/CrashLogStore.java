package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.file.Path;

/**
 * Where crash logs are kept: the log directory and the setting naming the last log that still
 * has to be shown. A setting is addressed by its preferences file and its key.
 */
public final class CrashLogStore {
    public static final CrashLogStore INSTANCE = new CrashLogStore();

    private CrashLogStore() {
    }

    public static Path directory() {
        return (Path) AppPaths.lazyLogPath.getValue();
    }

    public static SharedPreferences preferences(String file) {
        return AppInfo.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static String readSetting(String file, String key) {
        return preferences(file).getString(key, null);
    }

    public static void resetSetting(String file, String key) {
        preferences(file).edit().remove(key).apply();
    }

    /** Forgets the stored log name (the setting the crash interceptor reads). */
    public final void clearPending() {
        resetSetting(StringDecoder.decodeString(-3336529205253079790L), StringDecoder.decodeString(-3336529308332294894L));
    }
}
