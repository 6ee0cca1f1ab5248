/*
 * Wraps a reflection Constructor so it can serve as a value key: equality, hash and string form
 * all delegate to the wrapped constructor.
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class ConstructorWrapper {
    public final Constructor constructor;

    public ConstructorWrapper(Constructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public final boolean equals(Object other) {
        // Null and objects that are not wrappers compare unequal.
        if (!(other instanceof ConstructorWrapper)) {
            return false;
        }
        Constructor<?> otherConstructor = ((ConstructorWrapper) other).constructor;
        return this.constructor.equals(otherConstructor);
    }

    @Override
    public final int hashCode() {
        return constructor.hashCode();
    }

    @Override
    public final String toString() {
        String constructorString = constructor.toString();
        // Throws a NullPointerException if the constructor's string form is null.
        constructorString.getClass();
        return constructorString;
    }
}
