package unnamed;

/** Text(…) with a font family and decoration argument, and the round dot icon of setting rows. */
public final class FileBuffers {
    private static ListStyle dot;

    private FileBuffers() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration,
     * lineHeight, overflow, softWrap, maxLines, minLines, style).
     */
    public static void write(String text, Modifier modifier, long color, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        TextViews.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** A filled dot in the middle of a 24 by 24 icon, built once. */
    public static ListStyle defaultListStyle() {
        ListStyle icon = dot;
        if (icon != null) {
            return icon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("dot", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        PathBuilder path = new PathBuilder();
        path.moveTo(12f, 7f);
        path.quadTo(17f, 7f, 17f, 12f);
        path.quadTo(17f, 17f, 12f, 17f);
        path.quadTo(7f, 17f, 7f, 12f);
        path.quadTo(7f, 7f, 12f, 7f);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, new SolidBrush(ColorConstants.BLACK));
        dot = builder.build();
        return dot;
    }

    public static ListStyle create() {
        return defaultListStyle();
    }
}
