/*
 * Builds buttons from modifier chains. The private button helper gives a minimum size, clips to
 * the shared 20-unit corner shape, paints the container colour, adds click handling and padding,
 * and lays content out in a row with 8-unit spacing, centred vertically. outlined and filled
 * differ only in the container and border colours they pass to that helper. The icon buttons use a
 * 40-unit clickable box that centres its content. Each label constant is an Action4 whose group
 * key is the string id it renders.
 */
package unnamed;

import android.content.res.Resources;

/**
 * Buttons: filled and outlined text buttons and icon buttons, each a row node that runs its
 * onClick when tapped, and the text field colours of the current theme.
 */
public final class ActionButtons {
    /**
     * Each label's group key is its resource id, so different labels get different groups.
     */
    public static final Action4 toggleOnLabel = label(android.R.string.yes);
    public static final Action4 toggleOffLabel = label(android.R.string.no);
    public static final Action4 captureLabel = label(android.R.string.copy);
    public static final Action4 dismissLabel = label(android.R.string.ok);
    public static final Action4 cancelLabel = label(android.R.string.cancel);
    public static final CornerShapeSet SHAPE = CornerShapes.ofSize(20.0F);

    private ActionButtons() {
    }

    /** A button label showing a framework string. */
    static Action4 label(int resId) {
        return new Action4(resId, false, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
            // The string is looked up on every render from the system resources, so only framework
            // string ids resolve.
            String text = Resources.getSystem().getString(resId);
            TextViews.text(text, null, ColorConstants.UNSPECIFIED, 0L, FontWeight.MEDIUM, null, 0L, 0L, 0, false, 1,
                    1, null, (Composer) composer, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    private static void button(Modifier modifier, long container, long border, boolean enabled, Action onClick,
            Object content, Composer composer) {
        // A null modifier counts as the empty one, so callers may pass null.
        Modifier base = modifier == null ? Modifier.EMPTY : modifier;
        // Modifiers apply from the inside out: a minimum of 58 by 40 with unbounded maximum (NaN),
        // then clip and background in SHAPE, then click handling, then padding of 24 and 10.
        Modifier chain = Modifiers.padding(Modifiers.clickable(Modifiers.background(Modifiers.clip(
                Modifiers.sizeIn(base, 58.0F, 40.0F, Float.NaN, Float.NaN), SHAPE), container, SHAPE), enabled, onClick),
                24.0F, 10.0F);
        // Only a specified border colour appends the extra transparent background; filled passes
        // UNSPECIFIED and so skips it.
        if (border != ColorConstants.UNSPECIFIED) {
            chain = Modifiers.background(chain, ColorConstants.TRANSPARENT, SHAPE);
        }
        // Row policy with 8-unit spacing between children, which are centred vertically.
        MeasurePolicy policy = RowLayouts.rowMeasurePolicy(new ArrangementSpec(8.0F, true, new SpacingAlignment(5)),
                Alignments.CENTER_VERTICALLY, composer, 0);
        ColumnLayouts.layout(policy, chain, content, Colors.INSTANCE, composer);
    }

    /** OutlinedButton(onClick, modifier, enabled, …, content). */
    public static void outlined(int changed, Modifier modifier, Object enabled, Object content, Action onClick,
            Composer composer, Object colors, Object border, boolean unused) {
        composer.startGroup(-1694808287);
        // enabled is an Object: anything but Boolean.FALSE, including null, leaves the button
        // enabled.
        button(modifier, ColorConstants.TRANSPARENT, Palettes.DEFAULT.outline, !Boolean.FALSE.equals(enabled), onClick,
                content, composer);
        composer.endGroup();
    }

    /** Button(onClick, modifier, enabled, …, content), filled with the accent colour. */
    public static void filled(int changed, Modifier modifier, Object enabled, Object shape, Object content,
            Action onClick, Composer composer, Object colors, Object border, boolean unused) {
        composer.startGroup(-1339281574);
        // A filled button uses the palette's icon colour as its container.
        button(modifier, Palettes.DEFAULT.iconColor, ColorConstants.UNSPECIFIED, !Boolean.FALSE.equals(enabled), onClick,
                content, composer);
        composer.endGroup();
    }

    /** IconButton(onClick, modifier, enabled) { Icon(icon, description, tint) }. */
    public static void iconButton(ListStyle icon, String description, Object onClick, Modifier modifier,
            boolean enabled, long tint, Composer composer, int changed, int defaults) {
        composer.startGroup(-1142959010);
        Modifier base = modifier == null ? Modifier.EMPTY : modifier;
        Modifier chain = Modifiers.clickable(Modifiers.size(base, 40.0F), enabled, onClick);
        // The icon drawing is wrapped in a remembered lambda so it can serve as the box's content.
        Action4 content = ComposableLambdas.rememberLambda(-1142959011, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
            Drawing.drawIcon(icon, description, null, tint, (Composer) c, 0, 0);
            return kotlin.Unit.INSTANCE;
        }, composer);
        ColumnLayouts.layout(new BoxMeasurePolicy(Alignments.CENTER, false), chain, content, null, composer);
        composer.endGroup();
    }

    /** IconButton(onClick, modifier, enabled, content): a 40 dp clickable box centring content; defaults bit 2 keeps it enabled. */
    public static void iconButton(Object onClick, Modifier modifier, boolean enabled, Object content, Composer composer,
            int changed, int defaults) {
        composer.startGroup(-1142959012);
        Modifier base = modifier == null ? Modifier.EMPTY : modifier;
        // Example: defaults 4 with enabled false gives (4 & 4) != 0, so the box stays clickable.
        Modifier chain = Modifiers.clickable(Modifiers.size(base, 40.0F), (defaults & 4) != 0 || enabled, onClick);
        ColumnLayouts.layout(new BoxMeasurePolicy(Alignments.CENTER, false), chain, content, null, composer);
        composer.endGroup();
    }

    /**
     * IconButton(onClick, modifier, enabled, shape, colors, interactionSource, content): defaults bit 2 keeps it
     * enabled; shape, colours and interaction source are the button's own.
     */
    public static void iconButton(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        iconButton(onClick, modifier, enabled, content, composer, changed, defaults);
    }
}
