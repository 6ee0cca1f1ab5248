/*
 * Holds one int, fixed when constructed.
 */
package unnamed;

/**
 * Wraps an index.
 */
public final class Index {

    public final int index;

    public Index(int index) {
        this.index = index;
    }
}
