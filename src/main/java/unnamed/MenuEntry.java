package unnamed;

/** A text menu entry: id, title, icon attribute and what a click runs. */
public final class MenuEntry {
    public final Object id;
    public final String title;
    public final int iconAttribute;
    public final ResourceCloser onClick;

    public MenuEntry(Object id, String title, int iconAttribute, ResourceCloser onClick) {
        this.id = id;
        this.title = title;
        this.iconAttribute = iconAttribute;
        this.onClick = onClick;
    }
}
