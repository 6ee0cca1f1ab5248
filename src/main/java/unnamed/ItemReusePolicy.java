package unnamed;

/** A lazy layout's slot reuse policy: the item content factory and its reuse state. */
public final class ItemReusePolicy implements LayoutOwner {
    public ItemHolder itemHolder;
    public HolderState state;
}
