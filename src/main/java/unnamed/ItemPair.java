package unnamed;

/** An item id with the layout constraints it is measured with. */
public final class ItemPair {
    public final Integer id;
    public final LayoutConstraints constraints;

    public ItemPair(Integer id, LayoutConstraints constraints) {
        this.id = id;
        this.constraints = constraints;
    }
}
