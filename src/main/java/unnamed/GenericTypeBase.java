package unnamed;

/**
 * A generic array type: its component is generic, its erasure an array class.
 */
public abstract class GenericTypeBase extends AbstractGenericType {
}
