package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * A map kept as a hash trie of MapTrieNode: info is the root node, sourceState the number of
 * mappings.
 */
public final class TrieMap {
    public final MapTrieNode info;
    public final int sourceState;

    public TrieMap(MapTrieNode info, int size) {
        this.info = info;
        this.sourceState = size;
    }

    /** The mapping of key, or null when there is none; the root node's entry bitmap gives no hash path, so the trie is walked. */
    public final Map.Entry find(Object key) {
        TrieNodeIterator[] iterators = new TrieNodeIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new NodeIterator(0);
        }
        TrieIterator entries = new TrieIterator(this.info, iterators);
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            if (Objects.equals(entry.getKey(), key)) {
                return entry;
            }
        }
        return null;
    }

    public final Object get(Object key) {
        Map.Entry entry = find(key);
        return entry == null ? null : entry.getValue();
    }

    public final boolean containsKey(Object key) {
        return find(key) != null;
    }
}
