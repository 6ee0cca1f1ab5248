package unnamed;

/**
 * Target of a checked unboxing.
 */
public interface CheckedEntry {
}
