/*
 * Reflective setter that assigns the single extracted argument to a static field and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import java.lang.reflect.Field;

public final class StaticFieldSetter extends ReflectiveProperty2 {
    @Override
    public final Object setValue(Object[] args) throws IllegalAccessException {
        checkArgs(args);
        Field f = (Field)field;
        Object value = ArrayUtils.extractValue(args);
        // The receiver is null, which Field.set accepts only for static fields.
        f.set(null, value);
        return Unit.INSTANCE;
    }

    public StaticFieldSetter(Field field, boolean isStatic, boolean value) {
        super(field, isStatic, value);
    }
}
