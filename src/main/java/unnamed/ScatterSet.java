package unnamed;

/**
 * An open-addressing set: slots holds the elements and control one byte per slot (below 0x80:
 * occupied), eight to a long, the last long ending the table.
 */
public final class ScatterSet {
    public Object[] slots = new Object[0];
    public long[] control = {ScatterMap.EMPTY_GROUP};
}
