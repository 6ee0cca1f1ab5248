package unnamed;

/** A reply whose status field holds a failure code. */
public final class StatusCodeException extends RuntimeException {
    public final int status;

    public StatusCodeException(Integer status) {
        super("status " + status);
        this.status = status;
    }
}
