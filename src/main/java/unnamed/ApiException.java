package unnamed;

/** Thrown by a source when a request fails with a known result; error is that result. */
public final class ApiException extends FetchException {
    public final Payload error;
    /** The service or HTTP code of the result, 0 when it has none. */
    public final int code;

    public ApiException(Payload error) {
        super(error.fullMessage);
        this.error = error;
        this.code = error.statusCode != null ? error.statusCode : 0;
    }
}
