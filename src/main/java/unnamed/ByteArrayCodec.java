/*
 * Serializes byte arrays as lists of byte elements. On the write side, sizeOf gives the element
 * count and encode writes the first size bytes one by one under the element descriptor inherited
 * from the superclass. On the read side, wrap turns an array into a holder and decode appends one
 * decoded byte per call at the holder's running count.
 */
package unnamed;

public final class ByteArrayCodec extends AbstractListSerializer {

    public static final ByteArrayCodec INSTANCE = new ByteArrayCodec(z38442d4e7a94.z785e87d5af87);

    @Override
    public final Object getValue() {
        // A new empty array is returned on every call, so callers never share one instance.
        return new byte[0];
    }

    @Override
    public final Object wrap(Object value) {
        byte[] buffer = (byte[]) value;
        buffer.getClass();
        final ze357a3661adf containerRef = new ze357a3661adf();
        // The holder's count field is also decode's next write position. Starting it at
        // buffer.length puts decoded bytes after the existing ones.
        containerRef.z785e87d5af87 = buffer;
        containerRef.z16df2aaa25ab = buffer.length;
        containerRef.z16df2aaa25ab(10);
        return containerRef;
    }

    @Override
    public final int sizeOf(Object value) {
        byte[] buffer = (byte[]) value;
        buffer.getClass();
        return buffer.length;
    }

    @Override
    public final void encode(rs0 composite, Object value, int size) {
        byte[] buffer = (byte[]) value;
        composite.getClass();
        buffer.getClass();
        // Only indices below size are written, so size must not exceed buffer.length or the array
        // access throws. Each element writes its index through z16b79d838fef, then the byte value
        // through z66e028207499.
        for (int index = 0; index < size; ++index) {
            final byte data = buffer[index];
            final zk descriptor = this.z16df2aaa25ab;
            descriptor.getClass();
            composite.z16b79d838fef(descriptor, index);
            composite.z66e028207499(data);
        }
    }

    @Override
    public final void decode(zc2a6cfab8fff reader, int index, Object value) {
        final ze357a3661adf containerRef = (ze357a3661adf) value;
        containerRef.getClass();
        final byte data = reader.z40d8f1824885(this.z16df2aaa25ab, index);
        yk.z4e4b3ee06ff0(containerRef);
        // Post-increment writes at the current count, then advances it. With a count of 3, the
        // byte lands at index 3 and the count becomes 4.
        containerRef.z785e87d5af87[containerRef.z16df2aaa25ab++] = data;
    }

    public ByteArrayCodec(z0d43b082496c elementSerializer) {
        super(elementSerializer);
    }

}
