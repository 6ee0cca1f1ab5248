package unnamed;

/**
 * Saves crash snapshots as files in the app's log directory.
 */
public final class CacheManager2 {
    public static final CacheManager2 INSTANCE = new CacheManager2();

    private CacheManager2() {
    }

    /**
     * Writes text to a new time-stamped file and returns its path, or null when it cannot be written.
     */
    public static String saveSnapshot(String text) {
        try {
            java.nio.file.Path dir = (java.nio.file.Path) AppPaths.lazyLogPath.getValue();
            java.nio.file.Files.createDirectories(dir);
            java.nio.file.Path file = dir.resolve("crash_" + System.currentTimeMillis() + ".txt");
            java.nio.file.Files.write(file, text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            // The next start finds the report under the setting CrashInterceptor reads.
            try {
                CrashLogStore.preferences(StringDecoder.decodeString(-3336529205253079790L)).edit()
                        .putString(StringDecoder.decodeString(-3336529308332294894L), file.getFileName().toString())
                        .commit();
            } catch (Throwable e) {
                AppLog.error("crash report saved but not recorded", e);
            }
            return file.toString();
        } catch (Throwable e) {
            return null;
        }
    }
}
