package unnamed;

/** IconButtonDefaults: the icon-button colours of a colour scheme (container, content, disabled container, disabled content). */
public final class ButtonColorDefaults {
    public static final ButtonColorDefaults instance = new ButtonColorDefaults();

    private ButtonColorDefaults() {
    }

    /** The colours of an icon button: transparent container, the scheme's text colour as content. */
    public static Colors forScheme(ColorPalette palette) {
        Object onSurface = palette == null ? null : palette.onSurface.getValue();
        long content = onSurface instanceof ColorValue ? ((ColorValue) onSurface).value : Palettes.DEFAULT.iconColor;
        return new Colors(ColorConstants.UNSPECIFIED, content, ColorConstants.UNSPECIFIED,
                ColorConstants.withAlpha(0.38F, content));
    }

    public static final class Colors {
        public final long containerColor;
        public final long contentColor;
        public final long disabledContainerColor;
        public final long disabledContentColor;

        public Colors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
            this.containerColor = containerColor;
            this.contentColor = contentColor;
            this.disabledContainerColor = disabledContainerColor;
            this.disabledContentColor = disabledContentColor;
        }

        /** These colours with each given one (not UNSPECIFIED) put in place. */
        public Colors copy(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
            return new Colors(pick(containerColor, this.containerColor), pick(contentColor, this.contentColor),
                    pick(disabledContainerColor, this.disabledContainerColor),
                    pick(disabledContentColor, this.disabledContentColor));
        }

        static long pick(long given, long own) {
            return given != ColorConstants.UNSPECIFIED ? given : own;
        }
    }
}
