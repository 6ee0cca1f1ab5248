package unnamed;

/**
 * The built-in types a type constructor belongs with; one shared set.
 */
public final class ErrorReporter2 {
    public static final ErrorReporter2 INSTANCE = new ErrorReporter2();
}
