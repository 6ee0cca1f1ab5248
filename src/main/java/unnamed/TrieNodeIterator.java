package unnamed;

/** Walks the first size slots of one trie node's buffer; index is the next slot to read. */
public abstract class TrieNodeIterator {
    public Object[] buffer = MapTrieNode.EMPTY.buffer;
    public int size;
    public int index;

    public final void reset(int size, int index, Object[] buffer) {
        this.buffer = buffer;
        this.size = size;
        this.index = index;
    }

    public abstract Object next();
}
