package unnamed;

/** Holder of the empty-slot marker that rememberedValue() returns for a fresh slot. */
public final class SlotMarkers {
    public static final EmptySlot EMPTY = Composer.EMPTY;

    private SlotMarkers() {
    }
}
