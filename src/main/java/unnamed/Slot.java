package unnamed;

/** The third component of a ComponentBundle. */
public interface Slot {
}
