package unnamed;

/** Surface(modifier, shape, color, contentColor, elevation, border, content): a shaped, filled and outlined box around content. */
public final class Surfaces {
    static final MeasurePolicy SURFACE_POLICY = new BoxMeasurePolicy(Alignments.CENTER, false);

    private Surfaces() {
    }

    /** A border of width (dp) and colour. */
    public static final class Border {
        public final float width;
        public final long color;

        public Border(float width, long color) {
            this.width = width;
            this.color = color;
        }
    }

    public static Border borderStroke(float width, long color) {
        return new Border(width, color);
    }

    public static void surface(Modifier modifier, Object shape, long color, long contentColor, float elevation,
            Border border, Action4 content, Composer composer, int changed, int defaults) {
        composer.startGroup(-513881741);
        Modifier chain = Modifiers.clip(modifier == null ? Modifier.EMPTY : modifier, shape);
        if (elevation > 0.0F) {
            chain = chain.then(new Modifiers.ShadowElement(elevation));
        }
        chain = Modifiers.background(chain, color, shape);
        if (border != null) {
            chain = Modifiers.border(chain, border.width, border.color, shape);
        }
        ColumnLayouts.layout(SURFACE_POLICY, chain, content, null, composer);
        composer.endGroup();
    }
}
