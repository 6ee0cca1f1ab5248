/*
 * Key that identifies an element by a Class and an int index, equal only to keys of exactly the
 * same runtime class.
 */
package unnamed;

import java.lang.reflect.AnnotatedElement;
import java.util.HashMap;

public final class ClassIntKey extends ElementKey {
    public final Class type;
    public final int index;

    public ClassIntKey(int index, Class type) {
        super();
        this.type = type;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Exact class comparison, so keys of other ElementKey subclasses with the same fields are
        // unequal.
        if (!this.getClass().equals(other.getClass())) {
            return false;
        }
        ClassIntKey key = (ClassIntKey) other;
        if (this.index != key.index) {
            return false;
        }
        return type.equals(key.type);
    }

    @Override
    public final int hashCode() {
        // With class hash c, type hash t and index i the result is 31 * (t + 31 * c) + i; a null
        // type throws here.
        return 31 * (this.type.hashCode() + (31 * this.getClass().hashCode())) + this.index;
    }

    @Override
    public final AnnotatedElement annotatedElement() {
        HashMap cache = AnnotationCache.cache;
        throw null;
    }
}
