package unnamed;

/** A value held for a matcher: whether it accepts another value, the value itself, and its kind (3: fully known). */
public abstract class Accessor2 {
    public abstract boolean accepts(Object value);

    public abstract Object getValue();

    public abstract int getKind();
}
