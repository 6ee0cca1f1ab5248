package unnamed;

/**
 * The holder of the default-value marker: getValue gives DefaultValue.INSTANCE.
 */
public final class ValueDefaults implements ValueHolder {
    public static final ValueDefaults INSTANCE = new ValueDefaults();

    private ValueDefaults() {
    }

    @Override
    public Object getValue() {
        return DefaultValue.INSTANCE;
    }
}
