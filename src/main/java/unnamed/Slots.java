package unnamed;

/**
 * The accessibility role of a clickable node (0 button, 1 checkbox, 2 switch, 3 radio button,
 * 4 tab, 5 image, 6 dropdown list); EMPTY is the empty composition slot marker.
 */
public final class Slots {
    public static final EmptySlot EMPTY = Composer.EMPTY;
    public final int value;

    public Slots(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Slots && ((Slots) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
