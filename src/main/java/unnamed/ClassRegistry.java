package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * Classes, methods and fields registered by name.
 */
public interface ClassRegistry {
    Set getTypes();

    Set getKeys();

    RegisteredClass getClassInfo(EnumBase name);

    MethodInfo getMethodInfo(EnumBase name);

    Collection getFieldsOf(EnumBase name);

    Set getNames();
}
