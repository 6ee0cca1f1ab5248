package unnamed;

/**
 * Leaf composables that only draw: Icon, a plain box, a divider and a linear progress bar, each a
 * layout node without children whose modifier carries what it draws.
 */
public final class Drawing {
    public static final CornerShapeSet RECTANGLE_SHAPE = RequestFactory.RECTANGLE_SHAPE;
    static final MeasurePolicy LEAF_POLICY = new BoxMeasurePolicy(Alignments.TOP_START, false);

    private Drawing() {
    }

    /** A layout node without children, sized by its modifier. */
    public static void leaf(Modifier modifier, Composer composer) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(Keys.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(Keys.SET_MEASURE_POLICY, composer, LEAF_POLICY);
        NodeUpdater.set(Keys.SET_DENSITY, composer, composer.currentCompositionLocalMap());
        NodeUpdater.set(Keys.SET_MODIFIER, composer, modifier == null ? Modifier.EMPTY : modifier);
        composer.endNode();
    }

    /** Icon(imageVector, contentDescription, modifier, tint): 24 dp unless the modifier sizes it. */
    public static void drawIcon(ListStyle icon, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        composer.startGroup(-126890956);
        Modifier base = modifier == null ? Modifier.EMPTY : modifier;
        leaf(Modifiers.paint(Modifiers.sizeIn(base, 24.0F, 24.0F, Float.NaN, Float.NaN), icon,
                (defaults & 8) != 0 ? ColorConstants.UNSPECIFIED : tint), composer);
        composer.endGroup();
    }

    /** Icon when first is an image vector; otherwise a plain box with first as its modifier. */
    public static void draw(Object first, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        if (first instanceof ListStyle) {
            drawIcon((ListStyle) first, contentDescription, modifier, tint, composer, changed, defaults);
        } else {
            composer.startGroup(-1298353104);
            leaf(first instanceof Modifier ? (Modifier) first : modifier, composer);
            composer.endGroup();
        }
    }

    /** Box(modifier). */
    public static void draw(Modifier modifier, Composer composer, int changed) {
        composer.startGroup(-1298353104);
        leaf(modifier, composer);
        composer.endGroup();
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, stopIndicator). */
    public static void draw(Action progress, Modifier modifier, long color, long trackColor, int strokeCap,
            float gapSize, Object stopIndicator, Composer composer, int changed) {
        composer.startGroup(-339970038);
        Modifier base = modifier == null ? Modifier.EMPTY : modifier;
        leaf(Modifiers.paint(Modifiers.height(Modifiers.fillMaxWidth(base, 1.0F), 4.0F), progress, color), composer);
        composer.endGroup();
    }

    /** HorizontalDivider(modifier, thickness, color): a full-width line, 1 dp unless thickness says otherwise. */
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed,
            int defaults) {
        composer.startGroup(1562471785);
        float height = (defaults & 2) != 0 || thickness <= 0.0F ? 1.0F : thickness;
        Modifier base = modifier == null ? Modifier.EMPTY : modifier;
        leaf(Modifiers.background(Modifiers.height(Modifiers.fillMaxWidth(base, 1.0F), height), color,
                RECTANGLE_SHAPE), composer);
        composer.endGroup();
    }

    public static Modifier background(Modifier modifier, long color, Object shape) {
        return Modifiers.background(modifier, color, shape);
    }

    /** Image(bitmap, contentDescription, modifier, contentScale): the bitmap drawn over a node sized by modifier. */
    public static void image(ImageHandle bitmap, String contentDescription, Modifier modifier, Object contentScale,
            Composer composer, int changed) {
        composer.startGroup(-2123228673);
        Modifier base = modifier == null ? Modifier.EMPTY : modifier;
        leaf(Modifiers.chain(base, new Modifiers.PaintElement(bitmap, ColorConstants.UNSPECIFIED, contentScale)), composer);
        composer.endGroup();
    }
}
