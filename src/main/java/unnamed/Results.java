package unnamed;

/**
 * Helpers on a result value as suspend bodies see it: the value itself on success, a Failure on
 * failure. Kotlin's own failure object (kotlin.Result.Failure) is understood too.
 */
public final class Results {
    private Results() {
    }

    /** Rethrows the cause when the result is a failure. */
    public static void throwOnFailure(Object result) {
        Throwable cause = exceptionOrNull(result);
        if (cause != null) {
            Results.<RuntimeException>sneakyThrow(cause);
        }
    }

    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof Failure) {
            return ((Failure) result).cause;
        }
        if (result instanceof Failure2) {
            return ((Failure2) result).cause;
        }
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return null;
    }

    public static Throwable getFailure(Object result) {
        return exceptionOrNull(result);
    }

    public static Throwable exceptionOf(Object result) {
        return exceptionOrNull(result);
    }

    public static boolean isFailure(Object result) {
        return exceptionOrNull(result) != null;
    }

    public static boolean isSuccess(Object result) {
        return !isFailure(result);
    }

    public static Object getOrNull(Object result) {
        return isFailure(result) ? null : result;
    }

    public static Object getOrThrow(Object result) {
        throwOnFailure(result);
        return result;
    }

    public static Object failure(Throwable cause) {
        return new Failure(cause);
    }

    /** A Kotlin failure object becomes a Failure; anything else passes unchanged. */
    public static Object fromKotlin(Object result) {
        if (result instanceof kotlin.Result.Failure) {
            return new Failure(((kotlin.Result.Failure) result).exception);
        }
        return result;
    }

    /** A Failure becomes Kotlin's failure object, for resuming a Kotlin continuation. */
    public static Object toKotlin(Object result) {
        if (result instanceof Failure) {
            return kotlin.ResultKt.createFailure(((Failure) result).cause);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }
}
