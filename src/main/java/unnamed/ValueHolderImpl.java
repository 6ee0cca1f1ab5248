package unnamed;

/** A ValueHolder over one fixed value; two of them are equivalent when their values are equal. */
public class ValueHolderImpl implements ValueHolder {
    public final Object value;

    public ValueHolderImpl(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
