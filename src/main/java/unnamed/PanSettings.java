package unnamed;

/** The orientation a pan runs in. */
public final class PanSettings {
    public final Orientation orientation;

    public PanSettings(Orientation orientation) {
        this.orientation = orientation;
    }
}
