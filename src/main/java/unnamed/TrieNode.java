/*
 * Int-keyed trie whose children sit in a SparseArray, with an IndexMapper stored on the node where
 * each inserted key path ends.
 */
package unnamed;

import android.util.SparseArray;

public final class TrieNode {
	public final SparseArray children;
	public IndexMapper value;

	public TrieNode(int initialSize) {
		this.children = new SparseArray(initialSize);
	}

	/**
	 * Example: keys 4 and 7 at indexes 0..1 build the path 4 then 7 and set value on node 7.
	 * Inserting the same path again overwrites that value.
	 */
	public final void insert(IndexMapper mapper, int startIndex, int lastIndex) {
		int key = mapper.keyAt(startIndex);
		SparseArray children = this.children;
		Object existing;
		if (children == null) {
			existing = null;
		} else {
			existing = children.get(key);
		}
		TrieNode trieNodeCreate = (TrieNode) existing;
		if (trieNodeCreate == null) {
			trieNodeCreate = new TrieNode(1);
			children.put(mapper.keyAt(startIndex), trieNodeCreate);
		}
		if (lastIndex > startIndex) {
			trieNodeCreate.insert(mapper, startIndex + 1, lastIndex);
		} else {
			trieNodeCreate.value = mapper;
		}
	}
}
