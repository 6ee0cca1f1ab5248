package unnamed;

/**
 * A type that stands for another it wraps (a flexible type wraps its lower bound).
 */
public abstract class WrappedType extends TypeRef {
    /** The wrapped type, or null when there is none. */
    public abstract TypeRef getWrapped();
}
