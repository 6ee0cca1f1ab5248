/*
 * Shared read-only accessor for StatusItem.value, reached through the single INSTANCE.
 */
package unnamed;

public final class ItemContentProperty extends ReflectiveProperty {
    public static final ItemContentProperty INSTANCE = new ItemContentProperty(0, StatusItem.class, ComposeHelpers.decodeString(-3335444704536003310L), ComposeHelpers.decodeString(-3335444760370578158L));

    @Override
    public final Object get(Object obj) {
        // Throws ClassCastException for an argument that is not a StatusItem.
        return ((StatusItem) obj).value;
    }

    public ItemContentProperty(int i, Class cls, String str, String str2) {
        super(i, cls, str, str2);
    }
}
