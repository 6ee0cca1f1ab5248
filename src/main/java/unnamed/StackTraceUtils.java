package unnamed;

import java.util.Arrays;

/** Trims a throwable's stack trace so it starts at the caller of the given class. */
public final class StackTraceUtils {
    private StackTraceUtils() {
    }

    /** Drops every frame up to and including the last one of className. */
    public static Throwable sanitizeStackTrace(Throwable throwable, String className) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int lastIndex = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (className.equals(stackTrace[i].getClassName())) {
                lastIndex = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex + 1, stackTrace.length));
        return throwable;
    }
}
