/*
 * Property reference to the int flags field of ProtoFlags: it reads the field boxed as an Integer
 * and writes the int value of any Number.
 */
package unnamed;

public final class FlagsReference extends PropertyReference {
    /**
     * Shared instance with arity 0, carrying the JVM getter signature that returns int.
     */
    public static final FlagsReference FLAGS = new FlagsReference(0, ProtoFlags.class, "flags", "getFlags$kotlin_metadata()I");

    public FlagsReference(int arity, Class owner, String name, String signature) {
        super(arity, owner, name, signature);
    }

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((ProtoFlags) obj).flags);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((ProtoFlags) obj).flags = ((Number) obj2).intValue();
    }
}
