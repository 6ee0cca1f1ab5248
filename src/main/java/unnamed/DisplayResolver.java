package unnamed;

/** What the settings screen shows for its settings: active while the floating panel is on. */
public final class DisplayResolver {
    private DisplayResolver() {
    }

    public static Display resolve(DisplaySettings settings) {
        StyledText panel = settings == null ? null : settings.keyboardOptions;
        return new Display(panel != null && panel.singleLine);
    }

    public static final class Display {
        public final boolean active;

        public Display(boolean active) {
            this.active = active;
        }
    }
}
