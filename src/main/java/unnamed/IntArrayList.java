package unnamed;

/**
 * Growable list of primitive ints.
 */
public final class IntArrayList {
    public int[] values = new int[8];
    public int size;

    public final void add(int value) {
        if (this.size == this.values.length) {
            this.values = java.util.Arrays.copyOf(this.values, this.size * 2);
        }
        this.values[this.size++] = value;
    }

    public final int get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + this.size);
        }
        return this.values[index];
    }

    public final int getSize() {
        return this.size;
    }

    public final int[] toArray() {
        return java.util.Arrays.copyOf(this.values, this.size);
    }
}
