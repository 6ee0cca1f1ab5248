package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Collections;

/**
 * A Java type read by reflection: a class or parameterized type, a primitive, an array or a
 * wildcard.
 */
public abstract class JavaTypeNode {
    public abstract Type getJavaType();

    /** The type-use annotations (AnnotationValue elements); reflection reports none here. */
    public Collection getAnnotations() {
        return Collections.emptyList();
    }

    /** The annotation of the given class on this type, or null. */
    public AnnotationValue resolve(Grant fqName) {
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JavaTypeNode && getJavaType().equals(((JavaTypeNode) other).getJavaType());
    }

    @Override
    public int hashCode() {
        return getJavaType().hashCode();
    }

    @Override
    public String toString() {
        return getClass().getName() + ": " + getJavaType();
    }
}
