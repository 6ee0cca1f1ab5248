/*
 * Pairs a target object with a reflective Field and exposes that field through the FieldAccess
 * contract, keeping the target alongside it.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ReflectiveFieldAccess
extends FieldAccess {
    public final Object target;
    public final Field field;

    public ReflectiveFieldAccess(Object object, Field field) {
        super();
        this.target = object;
        this.field = field;
    }

    @Override
    public final Field getField() {
        return this.field;
    }
}
