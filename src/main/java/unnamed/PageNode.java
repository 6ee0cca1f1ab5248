package unnamed;

/** An entry kind of a page list: its position among the kinds and its label. */
public final class PageNode {
    public final int ordinal;
    public final String subtitle;

    public PageNode(int ordinal, String subtitle) {
        this.ordinal = ordinal;
        this.subtitle = subtitle;
    }

    public final int ordinal() {
        return this.ordinal;
    }
}
