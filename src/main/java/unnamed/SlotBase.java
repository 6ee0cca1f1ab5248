package unnamed;

/** Base of a slot made with a fixed size. */
public abstract class SlotBase {
    public final int size;

    public SlotBase(int size) {
        this.size = size;
    }
}
