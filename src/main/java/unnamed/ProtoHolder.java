/*
 * Reads extension fields from a map keyed by each descriptor's key, and rejects a null descriptor
 * before any lookup.
 */
package unnamed;

/**
 * A message that carries extension fields.
 */
public class ProtoHolder {
    public final FieldMap fields = new FieldMap();

    public final void ensureField(FieldDescriptor field) {
        if (field == null) {
            throw new IllegalArgumentException("null extension");
        }
    }

    public final boolean hasField(FieldDescriptor field) {
        ensureField(field);
        // Presence is defined only for singular fields, so a repeated key throws.
        if (field.key.repeated) {
            throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
        }
        return this.fields.map.get(field.key) != null;
    }

    public final Object getField(FieldDescriptor field) {
        ensureField(field);
        Object value = this.fields.map.get(field.key);
        // An absent key gives null, and a stored value goes through fromValue.
        return value == null ? null : field.fromValue(value);
    }
}
