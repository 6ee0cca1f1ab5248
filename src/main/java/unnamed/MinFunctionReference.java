/*
 * Two-argument function object whose invoke converts both Numbers with intValue and returns the
 * smaller as an Integer, e.g. (7, 3.9) gives 3; INSTANCE is a shared singleton.
 */
package unnamed;

public final class MinFunctionReference extends BaseLambda implements SuspendFunction2 {
    public static final MinFunctionReference INSTANCE = new MinFunctionReference(2, Broadcast.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object first, Object second) {
        int firstValue = ((Number)first).intValue();
        return Math.min(firstValue, ((Number)second).intValue());
    }

    public MinFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
