package unnamed;

/** Formats one byte: kind 13 as two lower-case hex digits. */
public final class ByteFormatter implements Transform {
    public final int kind;

    public ByteFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return String.format("%02x", ((Byte) value) & 0xff);
    }
}
