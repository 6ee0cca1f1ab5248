package unnamed;

/**
 * A reader/writer of tagged groups in a parcel. Child readers share the parent's offset tables.
 */
public abstract class AbstractReader {
    public final OffsetTable groupOffsets;
    public final OffsetTable tagOffsets;
    public final OffsetTable valueOffsets;

    public AbstractReader(OffsetTable groupOffsets, OffsetTable tagOffsets, OffsetTable valueOffsets) {
        this.groupOffsets = groupOffsets;
        this.tagOffsets = tagOffsets;
        this.valueOffsets = valueOffsets;
    }

    /** A reader over the current tag's payload. */
    public abstract AbstractReader createChildReader();

    /** Moves to the record with this tag; false when there is none. */
    public abstract boolean seekTag(int tag);

    /** Starts writing the group with this id. */
    public abstract void startGroup(int groupId);
}
