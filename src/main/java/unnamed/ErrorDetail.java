/*
 * Holds one failure description as an immutable value. The second constructor serves
 * default-argument calls by nulling the optional fields chosen by a bit mask. Equality, hashing
 * and text cover all nine fields.
 */
package unnamed;

/**
 * What went wrong in a download or request: the kind, where it came from, a message and the
 * optional HTTP status, service code, response details, exception class and request id.
 */
public final class ErrorDetail {
    public final ErrorKind kind;
    public final String source;
    public final String message;
    public final Integer statusCode;
    public final Integer code;
    public final String detail;
    public final String description;
    public final String exception;
    public final String requestId;

    public ErrorDetail(ErrorKind kind, String source, String message, Integer statusCode, Integer code, String detail,
            String description, String exception, String requestId) {
        // Fails fast with NullPointerException when kind is null; every other field may be null.
        kind.getClass();
        this.kind = kind;
        this.source = source;
        this.message = message;
        this.statusCode = statusCode;
        this.code = code;
        this.detail = detail;
        this.description = description;
        this.exception = exception;
        this.requestId = requestId;
    }

    /** Bits 8..128 of mask replace statusCode, code, detail, description and exception with null. */
    public ErrorDetail(ErrorKind kind, String source, String message, Integer statusCode, Integer code, String detail,
            String description, String exception, String requestId, int mask) {
        // Example: mask 24 (8 + 16) drops statusCode and code but keeps detail, description and
        // exception. Bits 1, 2, 4 and 256 are not tested, so this constructor always passes kind,
        // source, message and requestId through.
        this(kind, source, message, (mask & 8) != 0 ? null : statusCode, (mask & 16) != 0 ? null : code,
                (mask & 32) != 0 ? null : detail, (mask & 64) != 0 ? null : description,
                (mask & 128) != 0 ? null : exception, requestId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorDetail)) return false;
        ErrorDetail that = (ErrorDetail) other;
        // kind is compared with == because enum constants are singletons. The other eight fields
        // use Objects.equals, so nulls compare equal.
        return kind == that.kind && java.util.Objects.equals(source, that.source)
                && java.util.Objects.equals(message, that.message) && java.util.Objects.equals(statusCode, that.statusCode)
                && java.util.Objects.equals(code, that.code) && java.util.Objects.equals(detail, that.detail)
                && java.util.Objects.equals(description, that.description)
                && java.util.Objects.equals(exception, that.exception) && java.util.Objects.equals(requestId, that.requestId);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: the same nine fields feed Objects.hash, so equal details get
        // equal hashes.
        return java.util.Objects.hash(kind, source, message, statusCode, code, detail, description, exception, requestId);
    }

    @Override
    public String toString() {
        // Absent optional fields print as null.
        return "ErrorDetail(kind=" + kind + ", source=" + source + ", message=" + message + ", statusCode=" + statusCode
                + ", code=" + code + ", detail=" + detail + ", description=" + description + ", exception=" + exception
                + ", requestId=" + requestId + ")";
    }
}
