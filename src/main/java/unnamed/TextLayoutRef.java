package unnamed;

/** Hands out the current offset (a packed Offset) of a selection handle in its text layout. */
public interface TextLayoutRef {
    long currentOffset();
}
