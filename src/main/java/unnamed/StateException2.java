/*
 * IllegalStateException that also carries an ErrorCode and a detail string. message goes to the
 * superclass and into its own field, and the four-argument form attaches a cause.
 */
package unnamed;

public final class StateException2 extends IllegalStateException {
    public final ErrorCode errorType;
    public final String message;
    public final String detail;

    public StateException2(ErrorCode errorType, String message, String detail) {
        // Delegates with a null cause.
        this(errorType, message, detail, null);
    }

    public StateException2(ErrorCode errorType, String message, String detail, Throwable e) {
        super(message, e);

        StringDecoder.decodeString(-3337024457931981550L);

        StringDecoder.decodeString(-3337024479406818030L);

        StringDecoder.decodeString(-3337024530946425582L);

        this.errorType = errorType;
        this.message = message;
        this.detail = detail;
    }

}
