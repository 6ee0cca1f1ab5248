package unnamed;

/** The value of an annotation argument read from class metadata (an enum entry, a number, a string, …). */
public abstract class AbstractValue {
    /** The plain value (a boxed number, a string, …); by default the constant itself. */
    public Object getValue() {
        return this;
    }

    /** A fresh value object for this constant; by default the plain value. */
    public Object create() {
        return getValue();
    }
}
