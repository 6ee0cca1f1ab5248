/*
 * Serializes a payload that wraps an optional nested builder: the nested builder is encoded first,
 * then a two-field record stores its result in field 1 and 0 in field 0, and the writer's size is
 * recorded and returned.
 */
package unnamed;

public final class EncodedPayload extends ConfigResolver {
    public InstructionBuilder inner;

    @Override
    public final int encode(PayloadWriter writer) {
        InstructionBuilder inner = this.inner;
        // The nested builder must be encoded before the header is opened, because its returned int
        // is the value field 1 stores; with no inner builder, field 1 gets 0.
        int bytePeriod = inner != null ? inner.encode(writer) : 0;
        writer.writeHeader(2);
        writer.writeField(1, bytePeriod);
        writer.writeField(0, 0);
        int size = writer.size();
        writer.writeLength(size);
        return size;
    }
}
