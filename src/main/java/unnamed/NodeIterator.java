package unnamed;

import java.util.AbstractMap;

/**
 * Reads one trie node's key and value pairs: kind 0 gives each pair as a map entry, any other kind
 * gives the key.
 */
public final class NodeIterator extends TrieNodeIterator {
    public final int kind;

    public NodeIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object next() {
        Object key = this.buffer[this.index];
        Object result = this.kind == 0 ? new AbstractMap.SimpleImmutableEntry(key, this.buffer[this.index + 1]) : key;
        this.index += 2;
        return result;
    }
}
