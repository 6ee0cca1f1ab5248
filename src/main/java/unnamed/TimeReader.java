package unnamed;

/** Places a popup: its position from the anchor's bounds, the window size, the layout direction and the popup's own size. */
public interface TimeReader {
    long read(PackedPair anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupSize);
}
