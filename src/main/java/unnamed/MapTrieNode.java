package unnamed;

/**
 * A node of a hash trie: bitmap has one bit per entry; buffer holds the entries as key and value
 * pairs, then the child nodes.
 */
public final class MapTrieNode {
    public static final MapTrieNode EMPTY = new MapTrieNode(0, new Object[0]);

    public final int bitmap;
    public final Object[] buffer;

    public MapTrieNode(int bitmap, Object[] buffer) {
        this.bitmap = bitmap;
        this.buffer = buffer;
    }
}
