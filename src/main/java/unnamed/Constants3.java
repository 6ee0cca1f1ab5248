package unnamed;

/**
 * Card(modifier, shape, elevated, content): content stacked in a column on a surface; the preview
 * screen and icon entries; the screens' colours (LOCAL_SIZES).
 */
public final class Constants3 {
    /** The colours the screens read (Sizes), by default those of the dialog palette. */
    public static final Client LOCAL_SIZES = new Client(() -> new Sizes(Palettes.DEFAULT.surfaceColor,
            Palettes.DEFAULT.titleColor, Palettes.DEFAULT.iconColor, Palettes.DEFAULT.outline,
            Palettes.DEFAULT.textColor, Palettes.DEFAULT.subtitleColor, ColorConstants.ofArgb(0xFFB91C1C),
            Palettes.DEFAULT.outline));

    /** LOCAL_SIZES under the name the settings rows read it by. */
    public static final Client sizesKey = LOCAL_SIZES;

    /** The one instance SettingsProvider variant 24 hands out. */
    public static final Constants3 INSTANCE = new Constants3();

    private Constants3() {
    }

    /**
     * The implementation for the running platform version (SettingsProvider variant 25). Only one
     * implementation exists, so every version gets INSTANCE.
     */
    public static Constants3 checkVersion(int sdkInt, Direction direction, Object extra) {
        return INSTANCE;
    }

    public static void card(Modifier modifier, Object shape, boolean elevated, Action4 content, Composer composer,
            int changed, int defaults) {
        composer.startGroup(-1934578361);
        CornerShapeSet cardShape = shape instanceof CornerShapeSet ? (CornerShapeSet) shape : ContentCards.SHAPE;
        Modifier base = modifier == null ? Modifier.EMPTY : modifier;
        Modifier surface = Modifiers.background(Modifiers.clip(Modifiers.fillMaxWidth(base, 1.0F), cardShape),
                Palettes.DEFAULT.surfaceColor, cardShape);
        if (elevated) {
            surface = surface.then(new Modifiers.ShadowElement(1.0F));
        }
        MeasurePolicy policy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
        ColumnLayouts.layout(policy, surface, content, ColumnContentScope.INSTANCE, composer);
        composer.endGroup();
    }
    /**
     * The frame a settings destination puts its content in (the settings rows call it so): a card
     * filling the width, its content in a column 16 dp inside the surface.
     */
    public static void setContent(Modifier modifier, Object shape, boolean elevated, Action4 content, Composer composer,
            int changed, int defaults) {
        composer.startGroup(-1934578363);
        CornerShapeSet cardShape = shape instanceof CornerShapeSet ? (CornerShapeSet) shape : ContentCards.SHAPE;
        Modifier base = modifier == null ? Modifier.EMPTY : modifier;
        Modifier surface = Modifiers.padding(Modifiers.background(Modifiers.clip(Modifiers.fillMaxWidth(base, 1.0F),
                cardShape), Palettes.DEFAULT.surfaceColor, cardShape), 16.0F);
        if (elevated) {
            surface = surface.then(new Modifiers.ShadowElement(1.0F));
        }
        MeasurePolicy policy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
        ColumnLayouts.layout(policy, surface, content, ColumnContentScope.INSTANCE, composer);
        composer.endGroup();
    }

    /** The preview screen of activity: content in a box filling modifier, on the surface colour. */
    public static void previewScreen(PreviewHiltActivity activity, Modifier modifier, Action4 content,
            Composer composer, int changed) {
        composer.startRestartGroup(-1934578362);
        Sizes sizes = (Sizes) composer.consume(LOCAL_SIZES);
        Modifier surface = Modifiers.background(Modifiers.fillMaxSize(modifier == null ? Modifier.EMPTY : modifier,
                1.0F), sizes.surface, null);
        ColumnLayouts.layout(new BoxMeasurePolicy(Alignments.TOP_START, false), surface, content, null, composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SuspendFunction2() {
                @Override
                public Object invoke(Object c, Object ch) {
                    previewScreen(activity, modifier, content, (Composer) c, changed | 1);
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }

    /** An icon entry (IconButton with icon, label as its description), tinted color; disabled unless enabled. */
    public static void renderList(ListStyle icon, String label, Action onClick, Modifier modifier, boolean enabled,
            long color, Composer composer, int changed, int defaults) {
        MenuEntries.addEntry(icon, label, onClick, modifier, !enabled, color, composer, changed, defaults);
    }
}
