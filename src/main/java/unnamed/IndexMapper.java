package unnamed;

/**
 * A key sequence TrieNode files under: the key at each index.
 */
public interface IndexMapper {
    int keyAt(int index);
}
