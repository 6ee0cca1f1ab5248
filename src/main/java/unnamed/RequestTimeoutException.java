package unnamed;

/** A wait for the downloader service (its messenger or a reply) took longer than allowed. */
public final class RequestTimeoutException extends RuntimeException {
    public final long timeoutMillis;

    public RequestTimeoutException(long timeoutMillis, Throwable cause) {
        super("Timed out waiting for " + timeoutMillis + " ms", cause);
        this.timeoutMillis = timeoutMillis;
    }
}
