package unnamed;

/**
 * The extension fields set on one message.
 */
public final class FieldMap {
    public final FieldArrayMap map = new FieldArrayMap();
}
