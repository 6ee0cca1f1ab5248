package unnamed;

/** The state a settings card reports: its label, colour, and whether it shows the check icon. */
public final class ColorSpec {
    public final String label;
    public final long color;
    public final boolean hasIcon;

    public ColorSpec(String label, long color, boolean hasIcon) {
        this.label = label;
        this.color = color;
        this.hasIcon = hasIcon;
    }

    public final String getLabel() {
        return this.label;
    }
}
