package unnamed;

/** Where a selection handle points from: the left or right end of the selection, or its middle (a cursor). */
public enum HandleAnchor {
    Left,
    Middle,
    Right
}
