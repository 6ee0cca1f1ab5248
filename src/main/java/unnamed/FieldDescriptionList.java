package unnamed;

import java.lang.reflect.Field;
import java.util.AbstractList;

/**
 * The given fields of a loaded class, in the given order.
 */
public final class FieldDescriptionList extends AbstractList implements FieldCollection {
    public final Field[] fields;

    public FieldDescriptionList(Field[] fields) {
        this.fields = fields;
    }

    @Override
    public Field get(int index) {
        return fields[index];
    }

    @Override
    public int size() {
        return fields.length;
    }
}
