package unnamed;

/** The scroll position of a single-line or multi-line text field: its orientation and offset. */
public final class ScrollerPosition {
    public static final Object defaultPosition = new ScrollerPosition(Orientation.Vertical, 0.0F);
    public final Orientation orientation;
    public final ParcelableState offset;

    public ScrollerPosition(Orientation orientation, float offset) {
        this.orientation = orientation;
        this.offset = new ParcelableState(Float.valueOf(offset), ChatUiHelper.DEFAULT_POLICY);
    }

    public final float getOffset() {
        return ((Float) this.offset.getValue()).floatValue();
    }
}
