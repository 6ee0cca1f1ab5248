package unnamed;

/**
 * Slot array indexed by position masked to its power-of-two length. Positions before the head
 * index are already consumed; a subclass is told when a slot is cleared.
 */
public abstract class SlotBuffer {
    public Object[] slots;

    public abstract long getHeadIndex();

    public abstract void onSlotRemoved();
}
