/*
 * Serializes a ten-field table to a TableEncoder, storing the encoded nested builder's result in
 * field 3 and zero in every other field, then finishes the buffer with that table.
 */
package unnamed;

public final class ElementMessage extends ConfigResolver {
    public InstructionBuilder nested;

    @Override
    public final int writeTo(TableEncoder encoder) {
        InstructionBuilder handler = this.nested;
        // Encoded before startTable so its result is ready to store in field 3; a null nested
        // gives 0.
        int nestedSize = handler != null ? handler.writeTo(encoder) : 0;
        encoder.startTable(10);

        // Ten fields; only field 3 carries the nested value
        for (int field = 9; field >= 4; --field) {
            encoder.addField(field, 0);
        }
        encoder.addField(3, nestedSize);
        encoder.addField(2, 0);
        encoder.addField(1, 0);
        encoder.addField(0, 0);
        int result = encoder.endTable();
        encoder.finish(result);
        return result;
    }
}
