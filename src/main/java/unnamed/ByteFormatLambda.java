package unnamed;

/**
 * Writes one byte as two lower-case hex digits.
 */
public final class ByteFormatLambda implements Transform {
    public final int kind;

    public ByteFormatLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return String.format("%02x", ((Byte) value).byteValue() & 0xff);
    }
}
