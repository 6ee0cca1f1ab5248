/*
 * A SlotBase subclass that passes its integer unchanged to the superclass constructor.
 */
package unnamed;

public final class SizedSlot extends SlotBase {
    public SizedSlot(int i) {
        super(i);
    }
}
