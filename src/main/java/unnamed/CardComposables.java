/*
 * Builds the settings-screen composables from shared helpers. text draws a line at a given size,
 * row spaces children 12 apart and column spaces them 4 apart. Each public composable wraps its
 * work in a start and end group with a fixed key. showCard supplies the rounded, padded surface
 * that settingsCard, entryCard and the two alias functions fill. settingsCard and entryCard also
 * register restart scopes that call themselves again with bit 0 of changed set.
 */
package unnamed;

/**
 * The building blocks of the settings screens: cards with a title, status lines, labelled values,
 * clickable sections, switch rows and spacers. Texts use the dialog palette.
 */
public final class CardComposables {
    /**
     * One shape is shared by each card's clip and background, so both use the same rounded
     * outline.
     */
    static final CornerShapeSet CARD_SHAPE = CornerShapes.ofSize(16.0F);

    private CardComposables() {
    }

    static long sp(int size) {
        // Packs a whole-number size into the long form that the text call takes as its font size;
        // callers pass 13 to 18.
        return ComposeViews.packIntAsFloat(size);
    }

    static void text(String text, long color, int size, Object weight, Composer composer) {
        // Only text, colour, size and weight vary; every other text argument stays at zero, null
        // or true.
        TextViews.text(text, null, color, sp(size), weight, null, 0L, 0L, 0, true, 0, 0, null, composer, 0, 0, 0);
    }

    /** A row laid out by content (a (Composer, changed) or Action4 block) with modifier. */
    static void row(Modifier modifier, Object content, Composer composer) {
        // Children are spaced 12 apart and centred vertically.
        MeasurePolicy policy = RowLayouts.rowMeasurePolicy(new ArrangementSpec(12.0F, true, new SpacingAlignment(4)),
                Alignments.CENTER_VERTICALLY, composer, 0);
        ColumnLayouts.layout(policy, modifier, content, Colors.INSTANCE, composer);
    }

    static void column(Modifier modifier, Object content, Object receiver, Composer composer) {
        // Children are spaced 4 apart and aligned to the start. The receiver becomes the scope the
        // content runs in.
        MeasurePolicy policy = ColumnLayouts.columnMeasurePolicy(new ArrangementSpec(4.0F, true,
                new SpacingAlignment(4)), Alignments.START, composer, 0);
        ColumnLayouts.layout(policy, modifier, content, receiver, composer);
    }

    /** Spacer(height size); defaults bit 1 leaves it 0 high. */
    public static void drawSpacer(float size, Composer composer, int changed, int defaults) {
        // Each start needs exactly one endGroup on every path before returning. Unbalanced groups
        // break the composer's group structure.
        composer.startGroup(-1406234563);
        // For example, defaults 1 with size 8 gives height 0, while defaults 0 gives height 8.
        float height = (defaults & 1) != 0 ? 0.0F : size;
        Drawing.leaf(Modifiers.height(Modifier.EMPTY, height), composer);
        composer.endGroup();
    }

    /** A status line: the label and, in the good or the warning colour, the value. */
    public static void buildStatusLine(StatusItem item, Composer composer, int changed) {
        composer.startGroup(-1127633305);
        row(Modifier.EMPTY, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            text(item.label, Palettes.DEFAULT.textColor, 14, null, (Composer) c);
            // String.valueOf lets any value type be shown. A true ok uses the icon colour;
            // otherwise a fixed ARGB colour is used.
            text(String.valueOf(item.value), item.ok ? Palettes.DEFAULT.iconColor : ColorConstants.ofArgb(0xFFB3261E), 14,
                    FontWeights.EMPHASIS, (Composer) c);
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endGroup();
    }

    /** A clickable section: icon, title and subtitle; onClick runs when tapped. */
    public static void drawSection(ListStyle icon, String title, String subtitle, Action onClick, long timeout,
            Composer composer, int changed, int defaults) {
        composer.startGroup(-1540474962);
        // clickable is enabled only when onClick is non-null, so a null onClick gives a plain row.
        // The result is then padded by 16 and 12.
        Modifier modifier = Modifiers.padding(Modifiers.clickable(Modifiers.fillMaxWidth(Modifier.EMPTY, 1.0F),
                onClick != null, onClick), 16.0F, 12.0F);
        row(modifier, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            Composer inner = (Composer) c;
            Drawing.drawIcon(icon, title, null, Palettes.DEFAULT.iconColor, inner, 0, 0);
            // Weight 1 with fill makes the text column take the width the icon leaves over.
            column(new LayoutWeight(1.0F, true), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c2, ch2) -> {
                text(title, Palettes.DEFAULT.titleColor, 16, FontWeights.EMPHASIS, (Composer) c2);
                // A null subtitle leaves its line out entirely.
                if (subtitle != null) {
                    text(subtitle, Palettes.DEFAULT.textColor, 13, null, (Composer) c2);
                }
                return kotlin.Unit.INSTANCE;
            }, ColumnContentScope.INSTANCE, inner);
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endGroup();
    }

    /** A card: the title above content (run with a ColumnContentScope receiver). */
    public static void showCard(String title, Action4 content, Composer composer, int changed) {
        composer.startGroup(-1913486745);
        // Order matters. The modifiers fill the width, clip to the card shape, paint the surface
        // colour in that shape, then pad by 16 so content sits inside the painted area.
        Modifier modifier = Modifiers.padding(Modifiers.background(Modifiers.clip(Modifiers.fillMaxWidth(Modifier.EMPTY,
                1.0F), CARD_SHAPE), Palettes.DEFAULT.surfaceColor, CARD_SHAPE), 16.0F);
        column(modifier, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            Composer inner = (Composer) c;
            text(title, Palettes.DEFAULT.titleColor, 18, FontWeights.HEADING, inner);
            // Leaves an 8-high gap between the title and the content.
            drawSpacer(8.0F, inner, 6, 0);
            // Content always receives ColumnContentScope and changed 0, whatever this card's own
            // changed flags are.
            content.render(ColumnContentScope.INSTANCE, inner, 0);
            return kotlin.Unit.INSTANCE;
        }, CardContentScope.INSTANCE, composer);
        composer.endGroup();
    }

    /** The colour a state is shown in. */
    public static long resolveSpacing(ColorSpec spec) {
        // Returns the spec's colour field unchanged.
        return spec.color;
    }

    /** An icon in color, a label and its value. */
    public static void drawLabeledField(ListStyle icon, long color, String label, String value, Composer composer,
            int changed) {
        composer.startGroup(1305530003);
        row(Modifier.EMPTY, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            Composer inner = (Composer) c;
            Drawing.drawIcon(icon, label, null, color, inner, 0, 0);
            column(Modifier.EMPTY, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c2, ch2) -> {
                text(label, Palettes.DEFAULT.textColor, 13, null, (Composer) c2);
                text(value, color, 16, FontWeights.EMPHASIS, (Composer) c2);
                return kotlin.Unit.INSTANCE;
            }, ColumnContentScope.INSTANCE, inner);
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endGroup();
    }

    /** A label above its value; selectable values use the fixed-width font. */
    public static void buildLabeledText(String label, String value, boolean selectable, Composer composer, int changed,
            int defaults) {
        composer.startGroup(-360853393);
        column(Modifier.EMPTY, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            Composer inner = (Composer) c;
            text(label, Palettes.DEFAULT.textColor, 13, null, inner);
            // Written out directly rather than through text so the font can be set: selectable
            // values get TextFonts.PRIMARY, and others get null.
            TextViews.text(value, null, Palettes.DEFAULT.titleColor, sp(15), null,
                    selectable ? TextFonts.PRIMARY : null, 0L, 0L, 0, true, 0, 0, null, inner, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        }, ColumnContentScope.INSTANCE, composer);
        composer.endGroup();
    }

    /** A switch row: icon, title and value; a tap hands !checked to onCheckedChange. */
    public static void renderItemRow(ListStyle icon, String title, String value, boolean checked,
            Transform onCheckedChange, Composer composer, int changed) {
        composer.startGroup(-1671239035);
        // The whole row is the tap target. The lambda sends the negation of checked as captured at
        // composition, so checked true sends false.
        Modifier modifier = Modifiers.padding(Modifiers.clickable(Modifiers.fillMaxWidth(Modifier.EMPTY, 1.0F), true,
                (Action) () -> onCheckedChange.invoke(Boolean.valueOf(!checked))), 0.0F, 8.0F);
        row(modifier, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            Composer inner = (Composer) c;
            // The icon uses the icon colour when checked and the outline colour when not.
            Drawing.drawIcon(icon, title, null, checked ? Palettes.DEFAULT.iconColor : Palettes.DEFAULT.outline, inner, 0, 0);
            column(new LayoutWeight(1.0F, true), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c2, ch2) -> {
                text(title, Palettes.DEFAULT.titleColor, 16, null, (Composer) c2);
                text(value, Palettes.DEFAULT.textColor, 13, null, (Composer) c2);
                return kotlin.Unit.INSTANCE;
            }, ColumnContentScope.INSTANCE, inner);
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endGroup();
    }

    /** The settings card: status lines and the two sections of settings (ContentLambda kind 0). */
    public static void settingsCard(String title, DisplaySettings settings, Transform onChange, Composer composer,
            int changed) {
        composer.startRestartGroup(-1088128049);
        // The same onChange is handed to ContentLambda twice, with kind 0, and rememberLambda
        // keeps the block under its own key.
        showCard(title, ComposableLambdas.rememberLambda(-1088128050, new ContentLambda(settings, onChange, onChange, 0),
                composer), composer, 0);
        RestartScope scope = composer.endRestartGroup();
        // A non-null scope gets a block that re-runs this card with the same arguments and bit 0
        // of changed set.
        if (scope != null) {
            scope.updateScope(new SuspendFunction2() {
                @Override
                public Object invoke(Object c, Object ch) {
                    settingsCard(title, settings, onChange, (Composer) c, changed | 1);
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }
    /**
     * The card of one entry: its title and status, on a switch row; a tap hands onChange a copy of
     * state with enabled flipped.
     */
    public static void entryCard(String title, EntryState state, Transform onChange, Composer composer, int changed) {
        composer.startRestartGroup(-1088128051);
        showCard(title, ComposableLambdas.rememberLambda(-1088128052,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    // A null status shows as an empty line.
                    String status = state.status == null ? "" : state.status;
                    Transform toggle = new Transform() {
                        @Override
                        public Object invoke(Object value) {
                            // Only the Boolean, in the third slot, is passed explicitly. The mask
                            // 32763 has each of its low 15 bits set except bit 2, which matches
                            // that slot.
                            return onChange.invoke(EntryState.copy(state, null, null, (Boolean) value, 0, false, null,
                                    false, null, null, null, null, 0, 0, null, false, 32763));
                        }
                    };
                    // state.enabled drives the switch, so toggle receives its negation.
                    renderItemRow(null, title, status, state.enabled, toggle, (Composer) c, 0);
                    return kotlin.Unit.INSTANCE;
                }, composer), composer, 0);
        RestartScope scope = composer.endRestartGroup();
        // As in settingsCard, a non-null scope re-runs this card with the same arguments and bit 0
        // of changed set.
        if (scope != null) {
            scope.updateScope(new SuspendFunction2() {
                @Override
                public Object invoke(Object c, Object ch) {
                    entryCard(title, state, onChange, (Composer) c, changed | 1);
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }
    /** A titled card holding content (same as showCard). */
    public static void drawContent(String title, Action4 content, Composer composer, int changed) {
        // Draws the same card as showCard, with the same arguments passed through.
        showCard(title, content, composer, changed);
    }

    /** A titled section card holding content (same as showCard). */
    public static void drawTitledSection(String title, Action4 content, Composer composer, int changed) {
        // Also the plain showCard card, under another name.
        showCard(title, content, composer, changed);
    }

    /** The entries of a pager's menu, one row per page; no caller names any. */
    public static final java.util.List entries = java.util.Collections.emptyList();
}
