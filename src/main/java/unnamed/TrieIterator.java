package unnamed;

/** Walks a trie of MapTrieNode from its root node, giving what the per-level iterators read. */
public final class TrieIterator extends ChainedIterator {
    public TrieIterator(MapTrieNode node, TrieNodeIterator[] iterators) {
        super(node, iterators);
    }
}
