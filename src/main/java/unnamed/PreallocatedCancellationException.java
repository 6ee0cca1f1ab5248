/*
 * CancellationException whose fillInStackTrace never walks the current stack; it installs the
 * shared StackTraceHolder.STACK_TRACE instead, so creating one costs no stack capture.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class PreallocatedCancellationException extends CancellationException {
    public final int kind;

    public PreallocatedCancellationException(int kind, String message) {
        super(message);
        this.kind = kind;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // When the Throwable constructor calls this, kind is not yet assigned and reads 0; that is
        // harmless because every branch sets the same shared trace.
        switch (kind) {
            case 0:
                setStackTrace(StackTraceHolder.STACK_TRACE);
                return this;
            case 1:
                setStackTrace(StackTraceHolder.STACK_TRACE);
                return this;
            default:
                setStackTrace(StackTraceHolder.STACK_TRACE);
                return this;
        }
    }
}
