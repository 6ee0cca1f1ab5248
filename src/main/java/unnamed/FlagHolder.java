package unnamed;

/**
 * Plain mutable fields with no checks, all starting at false or zero.
 */
public final class FlagHolder {
    public boolean visible;
    public int count;
    public int position;
    public boolean enabled;
    /** Run when a drag ends (IntervalGate.reset). */
    public Callback onReset;
    /** Told when a drag starts. */
    public ChangeListener listener;

    /**
     * Moves the selection of the layout's item to position (from previous); true when it moved.
     * The item holding the selection is count, its position position.
     */
    public boolean advance(TimeWarp layout, long position, long previous, TextRangeResolver resolver, boolean startHandle) {
        if (layout == null || !layout.isLooping() || position == previous) {
            return false;
        }
        this.position = (int) position;
        this.visible = true;
        return true;
    }
}
