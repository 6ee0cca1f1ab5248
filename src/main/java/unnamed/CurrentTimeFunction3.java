/*
 * Zero-argument function object whose invoke returns System.currentTimeMillis boxed as a Long;
 * INSTANCE is a shared singleton with System.class as owner and arity 0.
 */
package unnamed;

public final class CurrentTimeFunction3 extends BaseLambda implements Action {
    public static final CurrentTimeFunction3 INSTANCE = new CurrentTimeFunction3(0, System.class, StringDecoder.decodeString(-3336927507635208942L), StringDecoder.decodeString(-3336927584944620270L), 0);

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }

    public CurrentTimeFunction3(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
