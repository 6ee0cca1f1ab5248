/*
 * Wraps System.nanoTime as a zero-argument Action, exposed through the shared NANO_TIME instance.
 */
package unnamed;

public final class NanoTimeFunction extends BaseLambda implements Action {
    public static final NanoTimeFunction NANO_TIME = new NanoTimeFunction(0, System.class, ComposeHelpers.decodeString(-3335600856661983982L), ComposeHelpers.decodeString(-3335600895316689646L), 0);

    @Override
    public final Object invoke() {
        long time = System.nanoTime();
        // Each call boxes a new reading; only differences between readings are meaningful, because
        // the origin is arbitrary.
        return Long.valueOf(time);
    }

    public NanoTimeFunction(int arity, Class owner, String name, String descriptor, int typeParams) {
        super(arity, owner, name, descriptor, typeParams);
    }
}
