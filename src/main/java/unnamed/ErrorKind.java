package unnamed;

import java.util.Locale;

/**
 * Kind of a failed network, download or service request. The same kinds travel in replies by
 * name (valueOf), so constants are only ever added, never renamed.
 */
public enum ErrorKind {
    UNKNOWN,
    INVALID_ARGUMENT,
    ILLEGAL_ARGUMENT,
    INVALID_REQUEST,
    INVALID_INPUT,
    INVALID_CONTENT,
    INVALID_FORMAT,
    INVALID_FILE,
    INVALID_LABEL,
    EMPTY_BODY,
    TOO_LARGE,
    UNAUTHORIZED,
    PAYMENT_REQUIRED,
    CONFLICT,
    RATE_LIMITED,
    SERVER_ERROR,
    UNAVAILABLE,
    TIMEOUT,
    UNKNOWN_HOST,
    SSL_FAILURE,
    CONNECTION_FAILED,
    CANCELLED,
    SKIPPED,
    FAILED,
    INTERNAL,
    ACCESS_DENIED,
    BLOCKED,
    CAPTCHA,
    NOT_FOUND,
    HOST_MISMATCH,
    HTTP,
    HTTP_ERROR,
    REDIRECT,
    IO_ERROR,
    PARSE_ERROR,
    UNEXPECTED,
    UNEXPECTED_RESPONSE,
    GENERAL,
    /** A voice conversion step failed (AudioCache.convertVoice). */
    CONVERSION,
    /** The eight kinds of VoiceMessageConverter, in the order its errorMessageFor counts them. */
    UNSUPPORTED_FORMAT,
    CONVERSION_FAILED,
    INVALID_OUTPUT,
    ENCODE_FAILED,
    SEND_FAILED,
    MISSING,
    DENIED,
    UNSUPPORTED;

    /** Names the Kotlin callers use for the same kinds. */
    public static final ErrorKind Http = HTTP;
    public static final ErrorKind Unknown = UNKNOWN;
    public static final ErrorKind Redirect = REDIRECT;
    public static final ErrorKind redirect = REDIRECT;

    /** Short label of the kind, used as the text of a classified error. */
    public final String info;

    ErrorKind() {
        this.info = name().toLowerCase(Locale.ROOT);
    }
}
