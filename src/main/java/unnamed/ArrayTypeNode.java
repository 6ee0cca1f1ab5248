package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

/**
 * A Java array type, given as an array class or a generic array type.
 */
public final class ArrayTypeNode extends JavaTypeNode {
    public final Type type;

    public ArrayTypeNode(Type type) {
        this.type = type;
        if (!(type instanceof GenericArrayType) && !(type instanceof Class && ((Class) type).isArray())) {
            throw new IllegalArgumentException("Not an array type (" + type.getClass() + "): " + type);
        }
    }

    @Override
    public Type getJavaType() {
        return type;
    }

    /** The element type: a primitive, another array, a wildcard or a classifier type. */
    public JavaTypeNode getComponentType() {
        Type component = type instanceof GenericArrayType ? ((GenericArrayType) type).getGenericComponentType() : ((Class) type).getComponentType();
        if (component instanceof Class && ((Class) component).isPrimitive()) {
            return new PrimitiveType((Class) component);
        }
        if (component instanceof GenericArrayType || component instanceof Class && ((Class) component).isArray()) {
            return new ArrayTypeNode(component);
        }
        if (component instanceof java.lang.reflect.WildcardType) {
            return new WildcardTypeNode((java.lang.reflect.WildcardType) component);
        }
        return new ClassifierType(component);
    }
}
