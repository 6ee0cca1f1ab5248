package unnamed;

/**
 * The steps of CrashReportKt.exceptionLabel over an exception's cause chain: kind 12 goes to the
 * cause, kind 13 names an exception of the module's own code (its simple class name), else null.
 */
public final class ExceptionLambda implements Transform {
    public final int kind;

    public ExceptionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Throwable error = (Throwable) value;
        if (kind == 12) {
            Throwable cause = error.getCause();
            return cause == error ? null : cause;
        }
        String name = error.getClass().getName();
        boolean own = name.startsWith("unnamed.") || name.startsWith("dev.pelrivio.");
        return own && !error.getClass().getSimpleName().isEmpty() ? error.getClass().getSimpleName() : null;
    }
}
