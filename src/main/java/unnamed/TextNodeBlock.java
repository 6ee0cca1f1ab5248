/*
 * Captures sixteen text and layout parameters. When invoked with a Composer, it forwards them
 * unchanged to MiscUtilsKt.TopAppBar together with a flag word from Bits.mask(1), then returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class TextNodeBlock implements SuspendFunction2 {
    public final String text;
    public final FlowCollector textStyle;
    public final long startOffset;
    public final long endOffset;
    public final String fontFamily;
    public final long letterSpacing;
    public final String fontFeatureSettings;
    public final long lineHeight;
    public final SuspendFunction2 measureBlock;
    public final TriFunction spanStyles;
    public final BlockStyle placeholder;
    public final boolean softWrap;
    public final float minWidth;
    public final float maxWidth;
    public final float maxHeight;
    public final SuspendFunction2 drawStyle;

    /**
     * Each parameter except the trailing int is copied into the field of the same name.
     */
    public TextNodeBlock(String text, FlowCollector textStyle, long startOffset, long endOffset, String fontFamily, long letterSpacing, String fontFeatureSettings, long lineHeight, SuspendFunction2 measureBlock, TriFunction spanStyles, BlockStyle placeholder, boolean softWrap, float minWidth, float maxWidth, float maxHeight, SuspendFunction2 drawStyle, int i) {
        this.text = text;
        this.textStyle = textStyle;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.fontFeatureSettings = fontFeatureSettings;
        this.lineHeight = lineHeight;
        this.measureBlock = measureBlock;
        this.spanStyles = spanStyles;
        this.placeholder = placeholder;
        this.softWrap = softWrap;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.drawStyle = drawStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only unboxed, which throws ClassCastException if it is not an
        // Integer; the flag word comes from Bits.mask(1) instead.
        Composer circuitBreaker = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = Bits.mask(1);
        // Arguments are positional. startOffset, endOffset, letterSpacing and lineHeight are all
        // long, and minWidth, maxWidth and maxHeight are all float, so reordering any of them
        // still compiles but passes the wrong values.
        MiscUtilsKt.TopAppBar(
                this.text,
                this.textStyle,
                this.startOffset,
                this.endOffset,
                this.fontFamily,
                this.letterSpacing,
                this.fontFeatureSettings,
                this.lineHeight,
                this.measureBlock,
                this.spanStyles,
                this.placeholder,
                this.softWrap,
                this.minWidth,
                this.maxWidth,
                this.maxHeight,
                this.drawStyle,
                circuitBreaker,
                flags
        );
        return Unit.INSTANCE;
    }
}
