/*
 * Property accessor whose get reads the field of a PropertyOwner. A single shared INSTANCE passes
 * flags 0, the owner class and two decoded strings to ReflectiveProperty.
 */
package unnamed;

public final class PropertyFieldAccessor extends ReflectiveProperty {
    public static final PropertyFieldAccessor INSTANCE = new PropertyFieldAccessor(
            0,
            PropertyOwner.class,
            StringDecoder.decodeString(-3335718994032427758L),
            StringDecoder.decodeString(-3335719015507264238L));

    @Override
    public final Object get(Object obj) {
        // Any object that is not a PropertyOwner causes a ClassCastException.
        return ((PropertyOwner) obj).field;
    }

    public PropertyFieldAccessor(int flags, Class ownerClass, String first, String second) {
        super(flags, ownerClass, first, second);
    }
}
