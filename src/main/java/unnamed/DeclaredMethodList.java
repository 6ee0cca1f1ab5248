/*
 * Presents a class's declared constructors followed by its declared methods as one read-only list.
 * Every get wraps the chosen member in a new description object.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.AbstractList;

/**
 * The declared constructors, then the declared methods, of a loaded class.
 */
public final class DeclaredMethodList extends AbstractList implements MethodCollection {
    public final Constructor[] constructors;
    public final Method[] methods;

    public DeclaredMethodList(Class type) {
        this.constructors = type.getDeclaredConstructors();
        this.methods = type.getDeclaredMethods();
    }

    @Override
    public EnclosingMethod get(int index) {
        // Indexes below the constructor count select a constructor, and the rest shift down. With
        // 2 constructors, index 2 gives methods[0].
        return index < constructors.length
                ? new ConstructorDescription(constructors[index])
                : new MethodTypeDescription(methods[index - constructors.length]);
    }

    @Override
    public int size() {
        return constructors.length + methods.length;
    }
}
