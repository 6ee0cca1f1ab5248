package unnamed;

/**
 * One property value of a CopyableMap: where it is read from, the listener its changes go to,
 * whether it is read-only, and two state flags (a copy has both set).
 */
public final class Value {
    public final ValueSource source;
    public final PropertyChangeListener converter;
    public final boolean readOnly;
    public final boolean shared;
    public final boolean copied;

    public Value(ValueSource source, PropertyChangeListener converter, boolean readOnly, boolean shared, boolean copied) {
        this.source = source;
        this.converter = converter;
        this.readOnly = readOnly;
        this.shared = shared;
        this.copied = copied;
    }
}
