package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * A table in a FlatBuffers buffer: fields are found through the table's vtable; position is the
 * table's start in buffer.
 */
public final class FlatTable {
    public final ByteBuffer buffer;
    public final int position;

    public FlatTable(ByteBuffer buffer, int position) {
        this.buffer = buffer.order(ByteOrder.LITTLE_ENDIAN);
        this.position = position;
    }

    /** The offset of the field at vtableOffset from the table start, or 0 when it is absent. */
    public int offset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }

    /** The length of the vector field at the given field offset. */
    public int vectorLength(int offset) {
        offset += position;
        return buffer.getInt(offset + buffer.getInt(offset));
    }

    /** The buffer position of the first element of the vector field at the given field offset. */
    public int vectorStart(int offset) {
        offset += position;
        return offset + buffer.getInt(offset) + 4;
    }

    /** The string referenced at the given buffer position. */
    public String readString(int at) {
        int start = at + buffer.getInt(at);
        int length = buffer.getInt(start);
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = buffer.get(start + 4 + i);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
