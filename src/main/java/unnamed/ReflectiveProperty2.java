package unnamed;

import java.lang.reflect.Field;

/**
 * A caller that writes a reflected field: a static field takes the value alone, an instance field
 * the receiver and then the value.
 */
public abstract class ReflectiveProperty2 {
    public final Field field;
    public final boolean isStatic;
    public final boolean value;

    public ReflectiveProperty2(Field field, boolean isStatic, boolean value) {
        this.field = field;
        this.isStatic = isStatic;
        this.value = value;
    }

    public abstract Object setValue(Object[] args) throws IllegalAccessException;

    /** Throws when the number of arguments is not the one the field takes. */
    public final void checkArgs(Object[] args) {
        int expected = isStatic ? 1 : 2;
        if (args.length != expected) {
            throw new IllegalArgumentException("Callable expects " + expected + " arguments, but " + args.length + " were provided.");
        }
    }
}
