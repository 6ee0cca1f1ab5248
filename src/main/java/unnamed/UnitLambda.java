package unnamed;

public final class UnitLambda extends kotlin.jvm.internal.Lambda {
    /**
     * Shared single instance; the constructor passes arity 0 to Lambda.
     */
    public static final UnitLambda INSTANCE = new UnitLambda();

    public UnitLambda() {
        super(0);
    }
}
