package unnamed;

import java.lang.reflect.Field;
import java.util.Comparator;

/**
 * Orders fields by name, then by type name.
 */
public enum FieldOrder implements Comparator<Field> {
    INSTANCE;

    @Override
    public int compare(Field left, Field right) {
        int byName = left.getName().compareTo(right.getName());
        return byName != 0 ? byName : left.getType().getName().compareTo(right.getType().getName());
    }
}
