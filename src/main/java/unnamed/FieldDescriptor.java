package unnamed;

/**
 * An extension field of a message: the key its values are stored under, and the conversion of
 * a stored value to the field's type.
 */
public class FieldDescriptor {
    public final RepeatedKey key;

    public FieldDescriptor(RepeatedKey key) {
        this.key = key;
    }

    /** The field value of a stored value; stored values are the values themselves by default. */
    public Object fromValue(Object value) {
        return value;
    }
}
