package unnamed;

/** An error caught in a host app: the app's package and version, and the error. */
public final class CapturedError {
    public final String packageName;
    public final String versionName;
    public final Throwable lastError;

    public CapturedError(String packageName, String versionName, Throwable lastError) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.lastError = lastError;
    }
}
