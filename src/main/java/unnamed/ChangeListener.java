package unnamed;

/**
 * Told when a drag on an item starts (IntervalGate): whether it is the start handle, the item's
 * layout, the position and how the selection is resolved.
 */
public interface ChangeListener {
    void notifyChange(Boolean startHandle, TimeWarp layout, ResultValue position, TextRangeResolver resolver);
}
