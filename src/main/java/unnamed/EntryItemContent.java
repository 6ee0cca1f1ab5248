package unnamed;

/**
 * A pager menu row's content: the entry at index of count. No caller shows what an entry
 * displays, so it shows nothing.
 */
public final class EntryItemContent implements SuspendFunction2 {
    public final int index;
    public final int count;
    public final EntryItem item;

    public EntryItemContent(int index, int count, EntryItem item) {
        this.index = index;
        this.count = count;
        this.item = item;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
