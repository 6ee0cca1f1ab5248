package unnamed;

/**
 * The context code is generated in (the type being written and its auxiliary types).
 */
public interface TaggedKey {
}
