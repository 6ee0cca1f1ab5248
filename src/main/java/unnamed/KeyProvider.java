package unnamed;

/** The content an IndexRange2 covers. */
public interface KeyProvider {
}
