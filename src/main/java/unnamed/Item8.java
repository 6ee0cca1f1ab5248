package unnamed;

/** A menu entry waiting to be shown: its title and what choosing it does. */
public final class Item8 {
    public final String title;
    public final Action onClick;

    public Item8(String title, Action onClick) {
        this.title = title;
        this.onClick = onClick;
    }
}
