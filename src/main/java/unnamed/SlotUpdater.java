package unnamed;

/**
 * Writes to the slots of a SlotBuffer; REMOVED marks a cleared slot.
 */
public final class SlotUpdater {
    public static final Object REMOVED = new Object();

    private SlotUpdater() {
    }

    /** Stores value in the slot for position (masked to the power-of-two length). */
    public static void writeSlot(Object[] slots, long position, Object value) {
        slots[((int) position) & (slots.length - 1)] = value;
    }
}
