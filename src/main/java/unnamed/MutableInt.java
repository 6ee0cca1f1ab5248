/*
 * Holds one public int, 0 by default, that callers read and overwrite directly.
 */
package unnamed;

public final class MutableInt {
    public int value;
}
