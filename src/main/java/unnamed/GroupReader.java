/*
 * Walks and builds length-prefixed records in an Android Parcel, where each record starts with an
 * int size and then an int id. seekTag moves a cursor record by record inside a start/end window.
 * createChildReader opens a nested window on the same parcel that shares the three offset tables.
 * startGroup writes group headers and fills in the size of the previous group.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class GroupReader extends AbstractReader {
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    /**
     * Offset of the next record header to read; seekTag advances it by each record's size.
     */
    public int position;
    public final String prefix;
    /**
     * Parcel position of each started group's size placeholder, keyed by group id.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    /**
     * -1 means no group or record has been seen yet.
     */
    public int currentGroup = -1;
    public int currentTag = -1;

    @Override
    public GroupReader createChildReader() {
        Parcel dataHolder = parcel;
        int childStartPosition = parcel.dataPosition();
        // With no record read yet, the child keeps this reader's end; otherwise it stops at the
        // next unread record, e.g. start 100 and position 140 give child end 140.
        int childEndPosition = position == startPosition ? endPosition : position;
        String prefix = StringBuilderUtil.concat(new StringBuilder(), this.prefix, "  ");
        OffsetTable groupOffsets = this.groupOffsets;
        OffsetTable tagOffsets = this.tagOffsets;
        OffsetTable valueOffsets = this.valueOffsets;
        return new GroupReader(dataHolder, childStartPosition, childEndPosition, prefix, groupOffsets, tagOffsets, valueOffsets);
    }

    @Override
    public boolean seekTag(int tag) {
        while (position < endPosition) {
            if (currentTag == tag) {
                return true;
            } else if (String.valueOf(currentTag).compareTo(String.valueOf(tag)) > 0) {
                return false;
            } else {
                parcel.setDataPosition(this.position);
                int tagSize = parcel.readInt();
                int tagId = parcel.readInt();
                this.position += tagSize;
                currentTag = tagId;
            }
        }

        // At the window's end, the result is true only if the last header read matched.
        return currentTag == tag;
    }

    @Override
    public void startGroup(int groupId) {
        // With currentGroup at -1 this yields SparseIntArray's default 0, which is unused because
        // the branch is skipped.
        int offsetsPos = offsets.get(currentGroup);
        int dataStart;
        if (currentGroup >= 0) {
            dataStart = offsetsPos;
            offsetsPos = parcel.dataPosition();
            parcel.setDataPosition(dataStart);
            // Overwrites the open group's placeholder with its length and restores the write
            // position, e.g. placeholder at 200 and position 260 write 60.
            parcel.writeInt(offsetsPos - dataStart);
            parcel.setDataPosition(offsetsPos);
        }

        currentGroup = groupId;
        offsetsPos = parcel.dataPosition();
        offsets.put(groupId, offsetsPos);
        // Zero placeholder that the next startGroup overwrites with this group's size.
        parcel.writeInt(0);
        parcel.writeInt(groupId);
    }

    public GroupReader(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new OffsetTable(0), new OffsetTable(0), new OffsetTable(0));
    }

    public GroupReader(Parcel parcel, int startPosition, int endPosition, String prefix, OffsetTable groupOffsets, OffsetTable tagOffsets, OffsetTable valueOffsets) {
        super(groupOffsets, tagOffsets, valueOffsets);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.position = startPosition;
        this.prefix = prefix;
    }
}
