package unnamed;

/**
 * The state a BaseDelegate creates for an element; no members are called on it.
 */
public interface BooleanPreferenceReader {
}
