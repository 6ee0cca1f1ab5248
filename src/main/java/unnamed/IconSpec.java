package unnamed;

/** The icon of a catalog entry: the theme it takes its colour from, its name and label, and whether it is tinted. */
public final class IconSpec {
    public final Object source;
    public final String name;
    public final String label;
    public final boolean tinted;

    public IconSpec(Object source, String name, String label, boolean tinted) {
        this.source = source;
        this.name = name;
        this.label = label;
        this.tinted = tinted;
    }
}
