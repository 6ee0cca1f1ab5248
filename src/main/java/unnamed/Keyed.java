package unnamed;

/**
 * Marker type TextPair implements; its callers use no member of it.
 */
public interface Keyed {
}
