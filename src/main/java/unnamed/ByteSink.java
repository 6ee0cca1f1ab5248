package unnamed;

import java.util.Arrays;

/**
 * Growable byte buffer: ints are written big-endian at the end and read from the front. size is
 * the number of unread bytes.
 */
public final class ByteSink {
    public byte[] data = new byte[32];
    public int head;
    public long size;

    private void ensure(int extra) {
        int end = head + (int) size;
        if (end + extra > data.length) {
            data = Arrays.copyOf(data, Math.max(data.length * 2, end + extra));
        }
    }

    public final ByteSink writeInt(int value) {
        ensure(4);
        int end = head + (int) size;
        data[end] = (byte) (value >>> 24);
        data[end + 1] = (byte) (value >>> 16);
        data[end + 2] = (byte) (value >>> 8);
        data[end + 3] = (byte) value;
        size += 4;
        return this;
    }

    public final int readInt() {
        if (size < 4) {
            throw new IllegalStateException("size < 4: " + size);
        }
        int value = (data[head] & 0xff) << 24 | (data[head + 1] & 0xff) << 16
                | (data[head + 2] & 0xff) << 8 | data[head + 3] & 0xff;
        head += 4;
        size -= 4;
        return value;
    }

    /**
     * Moves all unread bytes of source to the end of this sink; source is left empty.
     */
    public final void write(ByteSink source) {
        int count = (int) source.size;
        ensure(count);
        System.arraycopy(source.data, source.head, data, head + (int) size, count);
        size += count;
        source.head = 0;
        source.size = 0;
    }
}
