/*
 * Property accessor that reads the int value field of an Entry and returns it boxed as an Integer.
 * A single shared INSTANCE is built with kind 0.
 */
package unnamed;

public final class IntFieldProperty extends ReflectiveProperty {
    public static final IntFieldProperty INSTANCE = new IntFieldProperty(0, Entry.class, ComposeHelpers.decodeString(-3336289674926981870L), ComposeHelpers.decodeString(-3336289687811883758L));

    public IntFieldProperty(int i, Class cls, String str, String str2) {
        super(i, cls, str, str2);
    }

    @Override // unnamed.ReflectiveProperty
    public final Object get(Object obj) {
        // A non-Entry argument throws ClassCastException.
        return Integer.valueOf(((Entry) obj).value);
    }
}
