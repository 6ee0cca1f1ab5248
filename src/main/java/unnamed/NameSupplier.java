package unnamed;

import java.lang.reflect.Field;

/** Kind 1: a field's value in source (made accessible first); null when it cannot be read. */
public final class NameSupplier implements Transform {
    public final int kind;
    public final Object source;

    public NameSupplier(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke(Object value) {
        Field field = (Field) value;
        try {
            field.setAccessible(true);
            return field.get(source);
        } catch (Throwable e) {
            return null;
        }
    }
}
