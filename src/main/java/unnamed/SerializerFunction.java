/*
 * A shared one-argument transform that casts its input to String, null-checks it, and returns the
 * result of StringUtils.normalize converted back to a String.
 */
package unnamed;

public final class SerializerFunction extends BaseLambda implements Transform {
    public static final SerializerFunction INSTANCE = new SerializerFunction(1, StringUtils.class, ComposeHelpers.decodeString(-3335797969891066606L), ComposeHelpers.decodeString(-3335797991365903086L), 1);

    @Override
    public final Object invoke(Object arg) {
        String str = (String) arg;
        ComposeHelpers.decodeString(-3335798176049496814L);
        // A null argument throws NullPointerException here; a non-String argument has already
        // failed at the cast above.
        str.getClass();
        return StringUtils.normalize(str).toString();
    }

    public SerializerFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
