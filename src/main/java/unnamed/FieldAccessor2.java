/*
 * Property accessor whose get reads fieldValue from a FieldHolder directly. The single INSTANCE
 * passes 0, the holder class and two names to ReflectiveProperty.
 */
package unnamed;

public final class FieldAccessor2 extends ReflectiveProperty {
    public static final FieldAccessor2 INSTANCE = new FieldAccessor2(0, FieldHolder.class, StringDecoder.decodeString(-3335718762104193774L), StringDecoder.decodeString(-3335718805053866734L));

    @Override
    public final Object get(Object obj) {
        return ((FieldHolder) obj).fieldValue;
    }

    public FieldAccessor2(int i, Class cls, String str, String str2) {
        super(i, cls, str, str2);
    }
}
