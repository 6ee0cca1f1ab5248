package unnamed;

/** A lazy layout's item content factory: the item callbacks and the setter its content writes through. */
public final class ItemHolder {
    public final ItemCallbacks callbacks;
    public final ValueSetterAction setter;

    public ItemHolder(ItemCallbacks callbacks, ValueSetterAction setter) {
        this.callbacks = callbacks;
        this.setter = setter;
    }
}
