/*
 * Wraps its own copy of a byte array and compares, matches and prints it by content. Bytes are
 * read unsigned for ordering, so 0x80 sorts after 0x7f even though it is negative as a Java byte.
 * equals and hashCode follow the array contents.
 */
package unnamed;

import java.util.Arrays;

/**
 * Immutable byte string. getDepth is its length; ordering is unsigned byte by byte, shorter first
 * on a common prefix.
 */
public final class OptionSetItem implements Comparable<OptionSetItem> {
    public final byte[] data;

    public OptionSetItem(byte[] data) {
        // Because of the clone, later writes to the caller's array cannot change this value.
        this.data = data.clone();
    }

    public static OptionSetItem of(String text) {
        return new OptionSetItem(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public final int getDepth() {
        return data.length;
    }

    public final byte getByte(int index) {
        return data[index];
    }

    /**
     * True when byteCount bytes of this string starting at offset equal the first byteCount bytes
     * of other.
     */
    public final boolean matches(int offset, OptionSetItem other, int byteCount) {
        // Out-of-range or negative arguments return false instead of throwing. A byteCount of 0
        // with an offset within the length returns true.
        if (offset < 0 || byteCount < 0 || offset + byteCount > data.length || byteCount > other.data.length) {
            return false;
        }
        for (int i = 0; i < byteCount; i++) {
            if (data[offset + i] != other.data[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int compareTo(OptionSetItem other) {
        int n = Math.min(data.length, other.data.length);
        for (int i = 0; i < n; i++) {
            int a = data[i] & 0xff;
            int b = other.data[i] & 0xff;
            if (a != b) {
                return a < b ? -1 : 1;
            }
        }
        // When all shared bytes are equal, the shorter one sorts first, so [01] comes before [01
        // 00].
        return Integer.compare(data.length, other.data.length);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof OptionSetItem && Arrays.equals(data, ((OptionSetItem) other).data);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[hex=");
        for (byte b : data) {
            // Two lowercase hex digits per byte; the & 0xf drops the sign bits, so byte -1 prints
            // as ff.
            sb.append(Character.forDigit(b >> 4 & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.append(']').toString();
    }
}
