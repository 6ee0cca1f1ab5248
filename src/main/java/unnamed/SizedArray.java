package unnamed;

import java.util.Arrays;

/** A growable array: the first size slots of content hold the elements in insertion order. */
public final class SizedArray {
    public Object[] content = new Object[16];
    public int size;

    public final void add(Object element) {
        if (this.size == this.content.length) {
            this.content = Arrays.copyOf(this.content, this.size * 2);
        }
        this.content[this.size++] = element;
    }
}
