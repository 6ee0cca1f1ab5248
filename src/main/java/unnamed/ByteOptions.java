package unnamed;

import java.util.AbstractList;

/**
 * A fixed list of byte strings with the trie that selects among them (see
 * ComposeUiHelpers.buildOptions for its layout).
 */
public final class ByteOptions extends AbstractList<OptionSetItem> {
    public final OptionSetItem[] items;
    public final int[] trie;

    public ByteOptions(OptionSetItem[] items, int[] trie) {
        this.items = items;
        this.trie = trie;
    }

    @Override
    public final OptionSetItem get(int index) {
        return items[index];
    }

    @Override
    public final int size() {
        return items.length;
    }
}
