package unnamed;

/**
 * Finds text boundaries (grapheme clusters) around an offset; -1 when there is none.
 */
public interface Segmenter {
    int precedingOffset(String text, int offset);

    int followingOffset(String text, int offset);
}
