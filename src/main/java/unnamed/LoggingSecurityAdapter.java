package unnamed;

/** Logs the requests a pager session lets through. */
public final class LoggingSecurityAdapter {
    public void log(Object key) {
        Log2.log(LogLevel.DEBUG, "PagerSession", String.valueOf(key));
    }
}
