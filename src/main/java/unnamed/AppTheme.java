package unnamed;

/** The app's own screen colours (light scheme), read by the settings pages as AppTheme.colors. */
public final class AppTheme {
    public static final Colors colors = new Colors(
            ColorConstants.ofArgb(0xFFF3F4F6), ColorConstants.ofArgb(0xFFFFFFFF), ColorConstants.ofArgb(0xFF111827),
            ColorConstants.ofArgb(0xFF6B7280), ColorConstants.ofArgb(0xFF2563EB), ColorConstants.ofArgb(0xFFE5E7EB),
            ColorConstants.ofArgb(0xFFDC2626));

    private AppTheme() {
    }

    /** Page background, card surface, primary and secondary text, accent, divider and danger colours. */
    public static final class Colors {
        public final long background;
        public final long surface;
        public final long textPrimary;
        public final long textSecondary;
        public final long accent;
        public final long divider;
        public final long danger;

        public Colors(long background, long surface, long textPrimary, long textSecondary, long accent, long divider,
                long danger) {
            this.background = background;
            this.surface = surface;
            this.textPrimary = textPrimary;
            this.textSecondary = textSecondary;
            this.accent = accent;
            this.divider = divider;
            this.danger = danger;
        }
    }
}
