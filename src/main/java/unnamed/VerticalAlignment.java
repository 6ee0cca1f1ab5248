package unnamed;

/** Places a child of the given height in the available height (a vertical alignment). */
public interface VerticalAlignment {
    int align(int size, int space);
}
