/*
 * Describes a loaded Java class through reflection, answering name, descriptor, modifier,
 * hierarchy, nesting and member queries by delegating to the wrapped Class. A static initializer
 * decides whether privileged actions go through AccessController. It also fills a shared map of
 * descriptions for primitives, their boxes, void and a few core types, which forType hands out
 * instead of new instances. Annotations, fields and methods are looked up lazily and cached in
 * transient fields, so a deserialized instance rebuilds them on first use. Several name methods
 * cut a class name at its first '/' and rebuild array suffixes themselves.
 */
package unnamed;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.security.AccessController;
import java.util.HashMap;

/**
 * Only the wrapped class survives serialization; the three caches are transient and start out null
 * again afterwards.
 */
public final class ClassDescription extends AbstractTypeDescription implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Set once by the static initializer; when true, privileged work goes through
     * AccessController.doPrivileged instead of a direct run.
     */
    public static boolean securityManagerEnabled;
    /**
     * Maps a Class to its shared ClassDescription; filled only in the static initializer and read
     * by forType.
     */
    public static final HashMap primitiveCache;
    /**
     * Built on the first getDeclaredFields call and returned by later calls.
     */
    public transient FieldDescriptionList fieldCache;
    /**
     * Built on the first getDeclaredAnnotations call and returned by later calls.
     */
    public transient AnnotationList declaredAnnotations;
    /**
     * Built on the first getDeclaredMethods call and returned by later calls.
     */
    public transient DeclaredMethodList methodCache;
    public final Class type;

    static {
        boolean signum = false;
        try {
            // A null loader asks the bootstrap loader, and false skips initialization. If
            // AccessController is absent, ClassNotFoundException leaves the flag false; otherwise
            // a system property, defaulting to "true", decides.
            Class.forName("java.security.AccessController", false, null);
            signum = Boolean.parseBoolean(System.getProperty("net.bytebuddy.securitymanager", "true"));
        } catch (final ClassNotFoundException e) {
        } catch (final SecurityException e) {
            // Reading the property was denied, which means a security manager is installed, so the
            // flag is forced on.
            signum = true;
        }
        ClassDescription.securityManagerEnabled = signum;
        PrivilegedLookup lookup = PrivilegedLookup.of(ProbeType.class, null);
        // Runs the lookup privileged or directly according to the flag just computed; a non-null
        // result takes the first branch and leaves the cache null.
        Object prepared = ClassDescription.securityManagerEnabled ? AccessController.doPrivileged(lookup) : lookup.run();
        if (prepared != null) {
            ThrowHelper.throwClassCast();
            primitiveCache = null;
        } else {
            // Shared descriptions for common and primitive types
            primitiveCache = new HashMap();
            // Only the classes listed here are cached. Each primitive is keyed by its own Class
            // object, so int.class and Integer.class get separate entries.
            ClassDescription.primitiveCache.put(MarkerType.class, new ClassDescription(MarkerType.class));
            ClassDescription.primitiveCache.put(Class.class, new ClassDescription(Class.class));
            ClassDescription.primitiveCache.put(Throwable.class, new ClassDescription(Throwable.class));
            ClassDescription.primitiveCache.put(Annotation.class, new ClassDescription(Annotation.class));
            ClassDescription.primitiveCache.put(Object.class, new ClassDescription(Object.class));
            ClassDescription.primitiveCache.put(String.class, new ClassDescription(String.class));
            ClassDescription.primitiveCache.put(Boolean.class, new ClassDescription(Boolean.class));
            ClassDescription.primitiveCache.put(Byte.class, new ClassDescription(Byte.class));
            ClassDescription.primitiveCache.put(Short.class, new ClassDescription(Short.class));
            ClassDescription.primitiveCache.put(Character.class, new ClassDescription(Character.class));
            ClassDescription.primitiveCache.put(Integer.class, new ClassDescription(Integer.class));
            ClassDescription.primitiveCache.put(Long.class, new ClassDescription(Long.class));
            ClassDescription.primitiveCache.put(Float.class, new ClassDescription(Float.class));
            ClassDescription.primitiveCache.put(Double.class, new ClassDescription(Double.class));
            Class<Void> voidDescription = void.class;
            ClassDescription.primitiveCache.put(voidDescription, new ClassDescription(voidDescription));
            Class<Boolean> booleanDescription = boolean.class;
            ClassDescription.primitiveCache.put(booleanDescription, new ClassDescription(booleanDescription));
            Class<Byte> byteDescription = byte.class;
            ClassDescription.primitiveCache.put(byteDescription, new ClassDescription(byteDescription));
            Class<Short> shortDescription = short.class;
            ClassDescription.primitiveCache.put(shortDescription, new ClassDescription(shortDescription));
            Class<Character> charDescription = char.class;
            ClassDescription.primitiveCache.put(charDescription, new ClassDescription(charDescription));
            Class<Integer> intDescription = int.class;
            ClassDescription.primitiveCache.put(intDescription, new ClassDescription(intDescription));
            Class<Long> longDescription = long.class;
            ClassDescription.primitiveCache.put(longDescription, new ClassDescription(longDescription));
            Class<Float> floatDescription = float.class;
            ClassDescription.primitiveCache.put(floatDescription, new ClassDescription(floatDescription));
            Class<Double> doubleDescription = double.class;
            ClassDescription.primitiveCache.put(doubleDescription, new ClassDescription(doubleDescription));
        }
    }

    public ClassDescription(final Class type) {
        // Passes 0 to the base constructor; apart from the caches, the wrapped class is the only
        // per-instance state.
        super(0);
        this.type = type;
    }

    public static MemberContainer forType(Class type) {
        // Class keys compare by identity. A type not in the map, such as java.util.List, gets a
        // new, uncached description on every call, so two of its descriptions are not the same
        // object.
        MemberContainer cached = (MemberContainer) ClassDescription.primitiveCache.get(type);
        return cached == null ? new ClassDescription(type) : cached;
    }

    @Override
    public final Annotatable getDeclaredAnnotations() {
        AnnotationList list = null;
        // The annotations are read only on the first call; on later calls list stays null and the
        // stored field is returned.
        if (this.declaredAnnotations == null) {
            list = new AnnotationList(this.type.getDeclaredAnnotations());
        }
        if(list == null) {
            return this.declaredAnnotations;
        } else {
            this.declaredAnnotations = list;
            return list;
        }
    }

    @Override
    public final int getModifiers() {
        return this.type.getModifiers();
    }

    @Override
    public final String getName() {
        String name = this.type.getName();
        // Cut the name at the first '/'
        int idx = name.indexOf(47);
        // For a name such as a.B/1 the result is a.B; a name without '/' comes back unchanged.
        if(idx == -1) {
            return name;
        }
        return name.substring(0, idx);
    }

    @Override
    public final boolean isArray() {
        return this.type.isArray();
    }

    @Override
    public final boolean isPrimitive() {
        return this.type.isPrimitive();
    }

    @Override
    public final boolean isAssignableTo(MemberContainer other) {
        // If both sides wrap a Class, this returns true at once when this class is assignable from
        // the other's. Any other case, or a failed check, falls through to isRelatedType(this,
        // other).
        if(other instanceof ClassDescription) {
            Class otherType = ((ClassDescription)other).type;
            if(this.type.isAssignableFrom(otherType)) {
                return true;
            }
        }

        if(!AbstractTypeDescription.isRelatedType(this, other)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final MemberContainer getDeclaringType() {
        Class declaringClass = this.type.getDeclaringClass();
        // A top-level class has no declaring class and yields null; otherwise the declaring class
        // goes through forType, so cached types are shared.
        Object declaring = declaringClass == null ? null : ClassDescription.forType(declaringClass);
        return (MemberContainer)declaring;
    }

    @Override
    public final boolean isAssignableFromClass(Class target) {
        // Checks the wrapped class against target directly and asks the base implementation only
        // when that fails.
        return target.isAssignableFrom(this.type) || super.isAssignableFromClass(target);
    }

    @Override
    public final boolean isSuperTypeOf(MemberContainer other) {
        if(other instanceof ClassDescription) {
            throw null;
        }

        return super.isSuperTypeOf(other);
    }

    @Override
    public final TypeProjection getTypeVariables() {
        // With modernReflection set, the type variables are always reported as empty; otherwise
        // they come from the class's own type parameters.
        return AbstractTypeDescription.modernReflection ? new EmptyTypeList() : new TypeParameterList(this.type.getTypeParameters());
    }

    @Override
    public final String getCanonicalName() {
        String name;
        int idx;
        Class cl = null;

        name = this.type.getCanonicalName();
        // Local and anonymous classes have no canonical name; the null from Class is returned as
        // is.
        if(name == null) {
            return null;
        }

        idx = name.indexOf(47);
        if(idx == -1) {
            return name;
        }

        // Keeps the part before '/' and re-adds one "[]" per array dimension. Example: a.B/1[][]
        // gives the prefix a.B, the loop runs twice, and the result is a.B[][].
        StringBuilder builder = new StringBuilder(name.substring(0, idx));
        cl = this.type;
        while(cl.isArray()) {
            builder.append("[]");
            cl = cl.getComponentType();
        }

        return builder.toString();
    }

    @Override
    public final String getDescriptor() {
        Class type = this.type;
        String name = type.getName();

        int idx = name.indexOf(47);
        // Names without '/' are written entirely by DescriptorWriter.
        if(idx == -1) {
            StringBuilder builder = new StringBuilder();
             DescriptorWriter.write(type, builder);
             return builder.toString();
        }

        // Otherwise the prefix is made into an object descriptor with slashes: a.b.C/1 becomes
        // La/b/C;.
        return "L" + name.substring(0, idx).replace('.', '/')  + ";";
    }

    @Override
    public final MemberContainer getComponentType() {
        Class type = this.type.getComponentType();
        // A non-array class has no component type and yields null; for an array the component goes
        // through forType, so int[] yields the shared int description.
        return type == null ? null : ClassDescription.forType(type);
    }

    @Override
    public final boolean isAnonymousType() {
        return this.type.isAnonymousClass();
    }

    @Override
    public final boolean isAnnotation() {
        return this.type.isAnnotation();
    }

    @Override
    public final MemberContainer getEnclosingType() {
        Class enclosingClass = this.type.getEnclosingClass();
        // A class with no enclosing class yields null; otherwise the result comes from forType,
        // like the declaring type.
        Object enclosing = enclosingClass == null ? null : ClassDescription.forType(enclosingClass);
        return (MemberContainer)enclosing;
    }

    @Override
    public final Iterator2 getTypeInitializer() {
        throw null;
    }

    @Override
    public final MemberContainer.GenericSuperType getGenericType() {
        return ClassTypeToken.of(this.type);
    }

    @Override
    public final EnclosingMethod getEnclosingMethodBase() {
        Class type = this.type;
        Method method = type.getEnclosingMethod();
        Constructor ctor = type.getEnclosingConstructor();

        // An enclosing method is checked before an enclosing constructor. A class enclosed by
        // neither, such as a top-level or member class, yields null.
        if(method != null) {
            return new MethodTypeDescription(method);
        } else if(ctor != null) {
            return new ConstructorDescription(ctor);
        }

        return null;
    }

    @Override
    public final boolean isHidden() {
        throw null;
    }

    @Override
    public final FieldCollection getDeclaredFields() {
        FieldDescriptionList list = null;
        if(this.fieldCache == null) {
            // Reflection returns declared fields in no guaranteed order, so they are sorted by
            // FieldOrder before being wrapped, which gives the cached list a stable order.
            ArraySorter sorter = ArraySorter.create();
            Field[] fields = this.type.getDeclaredFields();
            sorter.sort(fields, FieldOrder.INSTANCE);
            list = new FieldDescriptionList(fields);
        }

        if(list == null) {
            return this.fieldCache;
        } else {
            this.fieldCache = list;
            return list;
        }
    }

    @Override
    public final boolean representsType(Type target) {
        // Matches the wrapped Class by identity first; any other Type goes to the base check.
        return target == this.type || super.representsType(target);
    }

    @Override
    public final boolean isGenericType() {
        throw null;
    }

    @Override
    public final boolean isAssignableFromType(MemberContainer other) {
        // Reverses isAssignableTo: it checks whether the other's class is assignable from this
        // one, then falls back to isRelatedType with the arguments swapped.
        if(other instanceof ClassDescription && ((ClassDescription)other).type.isAssignableFrom(this.type)) {
            return true;
        }
        if(!AbstractTypeDescription.isRelatedType(other, this)) {
            return false;
        }
        return true;
    }

    @Override
    public final Level getStackSize() {
        Class voidType = void.class;
        Class current = this.type;
        // Operand stack size by type: void takes ZERO, long and double take DOUBLE, and every
        // other type, references included, takes SINGLE.
        return current == voidType ? Level.ZERO : (current == double.class || current == long.class ? Level.DOUBLE : Level.SINGLE);
    }

    @Override
    public final boolean isMemberType() {
        return this.type.isMemberClass();
    }

    @Override
    public final TypeProjection getInterfaces() {
        // In either reflection mode an array reports no interfaces and gets the shared
        // EMPTY_TYPES; for other classes the mode picks the list type.
        if(AbstractTypeDescription.modernReflection) {
            if(!this.type.isArray()) {
                return new TypeArgumentList(this.type.getInterfaces());
            }
        } else if(!this.type.isArray()) {
            return new InterfaceList(this.type);
        }
        return MemberContainer.EMPTY_TYPES;
    }

    @Override
    public final SettingsContract getPackage() {
        String name;
        int idx;
        Class current = this.type;
        // Arrays and primitives have no package and yield null.
        if(!current.isArray()) {
            if(!current.isPrimitive()) {
                Package pkg = current.getPackage();
                // When no Package is defined, the name is taken from the class name up to its last
                // '.'. So a.b.C gives a.b, while a name without a dot gives
                // SettingsContract.DEFAULT.
                if(pkg == null) {
                    name = current.getName();
                    idx = name.lastIndexOf(46);
                    return idx == -1 ? SettingsContract.DEFAULT : new PackageImpl(1, name.substring(0, idx));
                }
                return new PackageImpl(0, pkg);
            }
        }
        return null;
    }

    @Override
    public final String getSimpleName() {
        int idx = 0;
        Class cl = null;

        String name = this.type.getSimpleName();
        // Applies the same '/' cut and array suffix rebuild as getCanonicalName to the simple
        // name.
        idx = name.indexOf(47);
        if(idx == -1) {
            return name;
        }

        StringBuilder sb = new StringBuilder(name.substring(0, idx));
        cl = this.type;
        while(cl.isArray()) {
            sb.append("[]");
            cl = cl.getComponentType();
        }

        return sb.toString();
    }

    @Override
    public final boolean isLocalType() {
        return this.type.isLocalClass();
    }

    @Override
    public final MemberContainer.GenericSuperType getSuperClass() {
        // In both modes a class with no superclass, such as Object, an interface or a primitive,
        // yields null.
        if (AbstractTypeDescription.modernReflection) {
            if (this.type.getSuperclass() == null) {
                MemberContainer.GenericSuperType empty = MemberContainer.GenericSuperType.EMPTY;
                return null;
            }
            return ClassTypeToken.of(this.type.getSuperclass());
        } else {
            // In this mode the wrapped class itself is passed to ClassTypeDescription.
            return this.type.getSuperclass() == null ? null : new ClassTypeDescription(this.type);
        }
    }

    @Override
    public final MethodCollection getDeclaredMethods() {
        DeclaredMethodList list = null;
        // Cached like the fields; DeclaredMethodList receives the class itself and does its own
        // reflection.
        if(this.methodCache == null) {
           list = new DeclaredMethodList(this.type);
        }

        if(list == null) {
            return this.methodCache;
        } else {
            this.methodCache = list;
            return list;
        }
    }

    @Override
    public final MemberContainer getHostType() {
        throw null;
    }

}
