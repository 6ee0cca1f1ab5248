package unnamed;

/** Places a child (packed width/height) in a box (packed width/height): the packed x/y offset. */
public interface BoxAlignment {
    long align(long size, long space, Object layoutDirection);
}
