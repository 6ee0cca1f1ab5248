package unnamed;

/** Property reference that reads ItemData.name, the key of a preset in a list. */
public final class ValueProperty extends ReflectiveProperty {
    public static final ValueProperty INSTANCE = new ValueProperty(0, ItemData.class, "name", "getName()Ljava/lang/String;");

    public ValueProperty(int flags, Class owner, String name, String signature) {
        super(flags, owner, name, signature);
    }

    @Override
    public final Object get(Object receiver) {
        return ((ItemData) receiver).name;
    }
}
