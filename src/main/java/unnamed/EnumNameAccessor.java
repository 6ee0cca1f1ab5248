/*
 * Reflective property accessor whose get returns the enum constant name of a SourceKind. Callers
 * share the single INSTANCE, which is built with flags 0.
 */
package unnamed;

public final class EnumNameAccessor extends ReflectiveProperty {

    public EnumNameAccessor(int flags, Class clazz, String str, String str2) {
        super(flags, clazz, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        return ((SourceKind) obj).name();
    }

    public static final EnumNameAccessor INSTANCE = new EnumNameAccessor(0, SourceKind.class, ComposeHelpers.decodeString(-3335734571878810350L), ComposeHelpers.decodeString(-3335734593353646830L));
}
