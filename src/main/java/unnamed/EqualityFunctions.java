package unnamed;

/** Two-argument equality tests; DEFAULT is plain equals. */
public final class EqualityFunctions implements SuspendFunction2 {
    public static final EqualityFunctions DEFAULT = new EqualityFunctions();

    @Override
    public Object invoke(Object first, Object second) {
        return ObjectUtils.areEqual(first, second);
    }
}
