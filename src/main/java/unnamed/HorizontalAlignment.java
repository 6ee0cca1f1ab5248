package unnamed;

/** Places a child of the given width in the available width, mirrored for right-to-left. */
public interface HorizontalAlignment {
    int align(int size, int space, Object layoutDirection);
}
