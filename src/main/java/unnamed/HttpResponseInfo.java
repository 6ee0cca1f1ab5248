package unnamed;

/** Status line and a short body excerpt of a failed HTTP response. */
public final class HttpResponseInfo {
    public final int code;
    public final String message;
    public final String detail;

    public HttpResponseInfo(int code, String message, String detail) {
        this.code = code;
        this.message = message;
        this.detail = detail;
    }

    /** "code message", or the code alone when the message is empty. */
    public String describe() {
        return message == null || message.isEmpty() ? String.valueOf(code) : code + " " + message;
    }

    @Override
    public String toString() {
        return describe();
    }
}
