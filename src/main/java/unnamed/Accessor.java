/*
 * Exposes the info field of a Version receiver as a reflective property; the shared INSTANCE
 * carries decoded name and signature strings.
 */
package unnamed;

public final class Accessor extends ReflectiveProperty {
    public static final Accessor INSTANCE = new Accessor(0, Version.class, StringDecoder.decodeString(-3336096671981601518L),
            StringDecoder.decodeString(-3336096697751405294L));
    @Override
    public final Object get(Object receiver) {
        // Throws ClassCastException if the receiver is not a Version.
        return ((Version)receiver).info;
    }
    public Accessor(int flags, Class owner, String name, String signature) {
        super(flags, owner, name, signature);
    }
}
