/*
 * Reports ascent and descent by forwarding to the node of the current layout scope, which starts
 * as Codecs.EMPTY, and builds Canvas2 holders around a given Transform.
 */
package unnamed;

public final class FontDelegate implements OptionSet {
    public SpacingResolver any;
    public Canvas2 contentFFC;
    public LayoutScope delegate;

    public FontDelegate() {
        this.delegate = Codecs.EMPTY;
    }

    @Override
    public final float getAscent() {
        return this.delegate.getNode().getAscent();
    }

    @Override
    public final float getDescent() {
        return this.delegate.getNode().getDescent();
    }

    public final Canvas2 bar(Transform value) {
        Canvas2 canvas2 = new Canvas2(23, false);
        canvas2.transform = value;
        // Each call replaces the previously stored holder, so contentFFC always refers to the most
        // recent one built.
        this.contentFFC = canvas2;
        return canvas2;
    }

    /** Records the draw block of this cached drawing (as bar does) and returns its holder. */
    public final Canvas2 setFontFamilyDelegate(Transform value) {
        return bar(value);
    }
}
