package unnamed;

import java.lang.reflect.Field;

/** Access to one reflected field (ReflectiveFieldAccess pairs it with its target object). */
public abstract class FieldAccess {
    public abstract Field getField();
}
