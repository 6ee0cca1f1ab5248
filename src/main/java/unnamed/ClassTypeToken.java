/*
 * Wraps a raw Class as a TypeToken and pairs it with a PathOperations context that derived tokens
 * receive in altered form. Owner and component tokens come from the class's declaring class and
 * array component type, with contexts obtained through closePath and normalize respectively. A
 * static map prebuilds shared tokens for the primitive types including void, their boxed classes,
 * and Object, String, Class, Throwable, Annotation and MarkerType. The factory of() returns those
 * shared tokens before creating new ones.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;

public final class ClassTypeToken extends TypeToken {
    /**
     * Filled once in the static initializer; of() only reads it afterwards.
     */
    public static final HashMap cache;
    public final Class rawType;
    public final PathOperations typeContext;

    public ClassTypeToken(Class clazz) {
        this(clazz, DefaultTypeContext.INSTANCE);
    }

    public ClassTypeToken(Class clazz, PathOperations pathOperations) {
        this.rawType = clazz;
        this.typeContext = pathOperations;
    }

    static {
        // Each entry is built with the one-argument constructor, so every cached token carries
        // DefaultTypeContext.INSTANCE.
        HashMap map = new HashMap();
        Class type = MarkerType.class;
        map.put(type, new ClassTypeToken(type));
        type = Class.class;
        map.put(type, new ClassTypeToken(type));
        type = Throwable.class;
        map.put(type, new ClassTypeToken(type));
        type = Annotation.class;
        map.put(type, new ClassTypeToken(type));
        type = Object.class;
        map.put(type, new ClassTypeToken(type));
        type = String.class;
        map.put(type, new ClassTypeToken(type));
        type = Boolean.class;
        map.put(type, new ClassTypeToken(type));
        type = Byte.class;
        map.put(type, new ClassTypeToken(type));
        type = Short.class;
        map.put(type, new ClassTypeToken(type));
        type = Character.class;
        map.put(type, new ClassTypeToken(type));
        type = Integer.class;
        map.put(type, new ClassTypeToken(type));
        type = Long.class;
        map.put(type, new ClassTypeToken(type));
        type = Float.class;
        map.put(type, new ClassTypeToken(type));
        type = Double.class;
        map.put(type, new ClassTypeToken(type));
        type = Void.TYPE;
        map.put(type, new ClassTypeToken(type));
        type = Boolean.TYPE;
        map.put(type, new ClassTypeToken(type));
        type = Byte.TYPE;
        map.put(type, new ClassTypeToken(type));
        type = Short.TYPE;
        map.put(type, new ClassTypeToken(type));
        type = Character.TYPE;
        map.put(type, new ClassTypeToken(type));
        type = Integer.TYPE;
        map.put(type, new ClassTypeToken(type));
        type = Long.TYPE;
        map.put(type, new ClassTypeToken(type));
        type = Float.TYPE;
        map.put(type, new ClassTypeToken(type));
        type = Double.TYPE;
        map.put(type, new ClassTypeToken(type));
        cache = map;
    }

    @Override
    public final Annotatable getDeclaredAnnotations() {
        // Annotations come from the context's path, not from rawType.
        return this.typeContext.toPath();
    }

    @Override
    public final MemberContainer.GenericSuperType getOwnerType() {
        // Only nested member classes have a declaring class; top-level, primitive and array
        // classes yield null, so there is no owner token.
        Class declaringClass = this.rawType.getDeclaringClass();
        MemberContainer.GenericSuperType owner;
        if (declaringClass == null) {
            owner = null;
        } else {
            owner = new ClassTypeToken(declaringClass, this.typeContext.closePath());
        }

        return owner;
    }

    @Override
    public final MemberContainer toTypeToken() {
        return ClassDescription.forType(this.rawType);
    }

    @Override
    public final MemberContainer.GenericSuperType getComponentType() {
        // Only array classes have a component type: String[] yields a token for String, and String
        // itself yields null.
        Class componentType = this.rawType.getComponentType();
        MemberContainer.GenericSuperType component;
        if (componentType == null) {
            component = null;
        } else {
            component = new ClassTypeToken(componentType, this.typeContext.normalize());
        }

        return component;
    }

    @Override
    public final boolean matches(Type type) {
        boolean result;
        // True when the argument is this exact Class object; any other type is left to the
        // superclass comparison.
        if (this.rawType != type && !super.matches(type)) {
            result = false;
        } else {
            result = true;
        }

        return result;
    }

    public static MemberContainer.GenericSuperType of(Class clazz) {
        // Cached classes such as Integer.TYPE return the same shared instance each time, while any
        // other class gets a fresh token with the default context on every call.
        MemberContainer.GenericSuperType cached = (MemberContainer.GenericSuperType) cache.get(clazz);
        return cached == null ? new ClassTypeToken(clazz) : cached;
    }
}
