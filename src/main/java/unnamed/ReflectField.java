package unnamed;

import java.lang.reflect.Field;

/** A host field found by reflection. */
public final class ReflectField {
    public final Field field;

    public ReflectField(Field field) {
        this.field = field;
    }
}
