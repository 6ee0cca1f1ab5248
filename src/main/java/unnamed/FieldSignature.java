/*
 * Renders a reflected field as its normalized name, then "()", then its type name from TypeNames;
 * the getClass calls fail fast on a null field, name or type.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldSignature extends PropertySignature {
    public final Field field;

    public FieldSignature(Field field) {
        field.getClass();
        this.field = field;
    }

    @Override
    public final String asString() {
        Field field = this.field;
        String name = field.getName();
        name.getClass();
        String normalize = NameUtil.normalize(name);
        Class<?> type = field.getType();
        type.getClass();
        return normalize + "()" + TypeNames.nameOf(type);
    }
}
