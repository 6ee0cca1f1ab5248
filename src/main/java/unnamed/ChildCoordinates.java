package unnamed;

/** Where a child lies: its top-left corner (two packed floats) in its parent's coordinates. */
public interface ChildCoordinates {
    long positionInParent();
}
