package unnamed;

/** The empty stack trace that preallocated exceptions carry instead of a filled-in one. */
public final class StackTraceHolder {
    public static final StackTraceElement[] STACK_TRACE = new StackTraceElement[0];

    private StackTraceHolder() {
    }
}
