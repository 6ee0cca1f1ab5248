/*
 * Exception that carries an integer code with its message and passes both unchanged to its
 * superclass.
 */
package unnamed;

public final class CodedException extends PreallocatedCancellationException {
    public CodedException(int code, String message) {
        super(code, message);
    }
}
