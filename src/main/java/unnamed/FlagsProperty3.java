/*
 * Exposes the int flags field of a FlagsHolder as a property reference through the shared
 * INSTANCE; get reads the field and set writes it, narrowing any Number with intValue, so 5L
 * stores 5.
 */
package unnamed;

public final class FlagsProperty3 extends PropertyReference {
    public static final FlagsProperty3 INSTANCE = new FlagsProperty3(0, FlagsHolder.class, "flags",
            "getFlags$kotlin_metadata()I");

    public FlagsProperty3(int flags, Class owner, String name, String signature) {
        super(flags, owner, name, signature);
    }

    @Override
    public final Object get(Object receiver) {
        return ((FlagsHolder) receiver).flags;
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((FlagsHolder) receiver).flags = ((Number) value).intValue();
    }
}
