package unnamed;

/**
 * An error an online voice request ends with: its kind, a message, whether it came from the
 * cache, the HTTP status if there was one, the cause and the server's error body.
 */
public final class ErrorInfo {
    public final ErrorKind request;
    public final String message;
    public final boolean cached;
    public final Integer statusCode;
    public final Throwable cause;
    public final ErrorBody body;

    public ErrorInfo(ErrorKind request, String message, boolean cached, Integer statusCode, Throwable cause,
            ErrorBody body) {
        request.getClass();
        message.getClass();
        this.request = request;
        this.message = message;
        this.cached = cached;
        this.statusCode = statusCode;
        this.cause = cause;
        this.body = body;
    }

    // Mask bits drop optional fields: 8 statusCode, 16 cause, 32 body.
    public ErrorInfo(ErrorKind request, String message, boolean cached, Integer statusCode, Throwable cause,
            ErrorBody body, int mask) {
        this(request, message, cached, (mask & 8) != 0 ? null : statusCode, (mask & 16) != 0 ? null : cause,
                (mask & 32) != 0 ? null : body);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorInfo)) {
            return false;
        }
        ErrorInfo that = (ErrorInfo) other;
        return request == that.request && message.equals(that.message) && cached == that.cached
                && java.util.Objects.equals(statusCode, that.statusCode) && java.util.Objects.equals(cause, that.cause)
                && java.util.Objects.equals(body, that.body);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(request, message, cached, statusCode, cause, body);
    }

    @Override
    public final String toString() {
        return "ErrorInfo(request=" + request + ", message=" + message + ", cached=" + cached + ", statusCode="
                + statusCode + ", body=" + body + ")";
    }
}
