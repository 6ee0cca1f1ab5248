/*
 * Stores package, version, summary and throwable as given, with no checks. There are no equals or
 * hashCode overrides, so two entries compare by identity.
 */
package unnamed;

/** One error of a diagnostic report. */
public final class ErrorReportEntry {
    public final String packageName;
    public final String versionName;
    public final String summary;
    public final Throwable error;

    public ErrorReportEntry(String packageName, String versionName, String summary, Throwable error) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.summary = summary;
        this.error = error;
    }
}
