package unnamed;

/**
 * Marker type WrappedValue implements; its callers use no member of it.
 */
public interface Wrapper {
}
