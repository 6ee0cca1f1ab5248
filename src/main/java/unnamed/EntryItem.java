package unnamed;

/** An entry of a pager's menu (CardComposables.entries). */
public interface EntryItem {
}
