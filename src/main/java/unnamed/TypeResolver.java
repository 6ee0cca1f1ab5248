/*
 * Classifies generic types by kind and turns java.lang.reflect.Type objects into the program's
 * GenericSuperType model. resolve picks a wrapper by the runtime class of the Type; each wrapper
 * keeps that Type and a PathOperations context from which its annotations are read. Wrappers cache
 * nothing: asking for an owner, component, argument or bound resolves that part anew, with the
 * context stepped by closePath for an owner, by normalize for an array component, and kept as is
 * for arguments and bounds. isSameType checks identity first, then falls back to comparing against
 * the other Type resolved with the default context.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

/**
 * The kind of a generic type, and the description of a reflective Type as such a generic type.
 */
public enum TypeResolver {
    NON_GENERIC,
    GENERIC_ARRAY,
    PARAMETERIZED,
    WILDCARD,
    VARIABLE,
    VARIABLE_SYMBOLIC;

    /** True for type variables, whether declared or only known by name. */
    public final boolean isPrimitive() {
        // NON_GENERIC, GENERIC_ARRAY, PARAMETERIZED and WILDCARD all give false.
        return this == VARIABLE || this == VARIABLE_SYMBOLIC;
    }

    public final boolean isTypeVariable() {
        // Same test as isPrimitive and isVariable; the three agree for every constant.
        return isPrimitive();
    }

    public final boolean isVariable() {
        return isPrimitive();
    }

    public final boolean isNonGeneric() {
        return this == NON_GENERIC;
    }

    /** Describes type, reading its annotations through context. */
    public static MemberContainer.GenericSuperType resolve(Type type, PathOperations context) {
        // A Class covers plain classes, primitive types and arrays of either, and becomes a
        // ClassTypeToken.
        if (type instanceof Class) {
            return new ClassTypeToken((Class) type, context);
        } else if (type instanceof GenericArrayType) {
            return new OfGenericArray((GenericArrayType) type, context);
        } else if (type instanceof ParameterizedType) {
            return new OfParameterized((ParameterizedType) type, context);
        } else if (type instanceof TypeVariable) {
            return new OfTypeVariable((TypeVariable) type, context);
        } else if (type instanceof WildcardType) {
            return new OfWildcard((WildcardType) type, context);
        }
        // Any other Type implementation ends here, as does null, which fails every instanceof test
        // and gives "Unknown type: null".
        throw new IllegalArgumentException("Unknown type: " + type);
    }

    public static MemberContainer.GenericSuperType resolveType(Type type) {
        // For callers with no annotation path; isSameType in the wrappers below uses the same
        // default.
        return resolve(type, DefaultTypeContext.INSTANCE);
    }

    /** Resolved views of reflective types; each resolves its parts again on every call. */
    public static final class ResolvedList extends AbstractList2 {
        public final Type[] types;
        public final PathOperations context;

        public ResolvedList(Type[] types, PathOperations context) {
            super(0);
            this.types = types;
            this.context = context;
        }

        @Override
        public final MemberContainer.GenericSuperType get(int index) {
            // Builds a new wrapper on every call, giving each element the same context with no
            // path step added.
            return resolve(types[index], context);
        }

        @Override
        public final int size() {
            return types.length;
        }
    }

    public static final class OfParameterized extends ParameterizedTypeBase {
        public final ParameterizedType type;
        public final PathOperations context;

        public OfParameterized(ParameterizedType type, PathOperations context) {
            this.type = type;
            this.context = context;
        }

        @Override
        public Annotatable getDeclaredAnnotations() {
            // This wrapper's annotations come from the path held in context, not from the
            // reflective Type.
            return context.toPath();
        }

        @Override
        public String getTypeName() {
            return type.getTypeName();
        }

        @Override
        public MemberContainer.GenericSuperType getOwnerType() {
            Type owner = type.getOwnerType();
            // A top-level type has a null owner; a nested one resolves its owner with closePath
            // applied, so the owner reads its annotations at a different path from this type.
            return owner == null ? null : resolve(owner, context.closePath());
        }

        @Override
        public TypeProjection getTypeArguments() {
            // Only this level's arguments: for Outer<A>.Inner<B> this lists just B, while A stays
            // with the owner.
            return new ResolvedList(type.getActualTypeArguments(), context);
        }

        @Override
        public boolean isSameType(Type other) {
            // Identity catches the very same Type object; otherwise the other Type is wrapped with
            // the default context and compared through equals.
            return type == other || equals(resolve(other, DefaultTypeContext.INSTANCE));
        }

        @Override
        public MemberContainer getErasure() {
            // The raw type is cast to Class; for Map<K, V> the erasure is Map.
            return ClassDescription.forType((Class) type.getRawType());
        }
    }

    public static final class OfTypeVariable extends AbstractGenericType implements ClassVisitor {
        public final TypeVariable type;
        public final PathOperations context;

        public OfTypeVariable(TypeVariable type, PathOperations context) {
            this.type = type;
            this.context = context;
        }

        @Override
        public Annotatable getDeclaredAnnotations() {
            return context.toPath();
        }

        @Override
        public TypeResolver getKind() {
            // Reports VARIABLE, not VARIABLE_SYMBOLIC, for a reflective TypeVariable.
            return VARIABLE;
        }

        @Override
        public String getTypeName() {
            return type.getName();
        }

        @Override
        public String getSymbol() {
            return type.getName();
        }

        @Override
        public MemberContainer.GenericSuperType getOwnerType() {
            // A type variable has no owner, supertype, interfaces, lower bounds or arguments;
            // these getters throw IllegalStateException, while getComponentType returns null
            // instead.
            throw new IllegalStateException("A type variable does not imply an owner type: " + this);
        }

        @Override
        public MemberContainer.GenericSuperType getComponentType() {
            return null;
        }

        @Override
        public MemberContainer.GenericSuperType getSuperType() {
            throw new IllegalStateException("A type variable does not imply a super type definition: " + this);
        }

        @Override
        public TypeProjection getInterfaceTypes() {
            throw new IllegalStateException("A type variable does not imply an interface type definition: " + this);
        }

        @Override
        public TypeProjection getLowerBounds() {
            throw new IllegalStateException("A type variable does not imply lower bounds: " + this);
        }

        @Override
        public TypeProjection getUpperBounds() {
            // Bounds keep this context unchanged; for a T with no explicit bound, reflection
            // reports Object as its one bound.
            return new ResolvedList(type.getBounds(), context);
        }

        @Override
        public TypeProjection getTypeArguments() {
            throw new IllegalStateException("A type variable does not imply type arguments: " + this);
        }

        /** The class, method or constructor that declares the variable. */
        @Override
        public VariableSource getVariableSource() {
            // Reflection declares type variables only on classes, methods and constructors, so the
            // last branch handles the constructor case.
            GenericDeclaration declaration = type.getGenericDeclaration();
            if (declaration instanceof Class) {
                return ClassDescription.forType((Class) declaration);
            } else if (declaration instanceof java.lang.reflect.Method) {
                return new MethodTypeDescription((java.lang.reflect.Method) declaration);
            }
            return new ConstructorDescription((java.lang.reflect.Constructor) declaration);
        }

        @Override
        public Object accept(Visitor visitor) {
            // Leaves to the visitor what a variable becomes, which TypeKeyBase in turn leaves to
            // its subclasses.
            return visitor.visitTypeVariable(this);
        }

        @Override
        public boolean isSameType(Type other) {
            return type == other || equals(resolve(other, DefaultTypeContext.INSTANCE));
        }

        /** The erasure of a type variable is the erasure of its first bound. */
        @Override
        public MemberContainer getErasure() {
            // For <T extends Number & Comparable<T>> the erasure is Number; reflection reports at
            // least Object as a bound, so a first bound is there.
            return getUpperBounds().getFirst().getErasure();
        }
    }

    public static final class OfGenericArray extends GenericTypeBase {
        public final GenericArrayType type;
        public final PathOperations context;

        public OfGenericArray(GenericArrayType type, PathOperations context) {
            this.type = type;
            this.context = context;
        }

        @Override
        public Annotatable getDeclaredAnnotations() {
            return context.toPath();
        }

        @Override
        public TypeResolver getKind() {
            return GENERIC_ARRAY;
        }

        @Override
        public String getTypeName() {
            return type.getTypeName();
        }

        @Override
        public MemberContainer.GenericSuperType getComponentType() {
            // The component is resolved with context.normalize(), not with the array's own
            // context; for List<String>[][] it is List<String>[].
            return resolve(type.getGenericComponentType(), context.normalize());
        }

        @Override
        public Object accept(Visitor visitor) {
            return visitor.visitGenericArray(this);
        }

        @Override
        public boolean isSameType(Type other) {
            return type == other || equals(resolve(other, DefaultTypeContext.INSTANCE));
        }
    }

    public static final class OfWildcard extends WildcardTypeImpl {
        public final WildcardType type;
        public final PathOperations context;

        public OfWildcard(WildcardType type, PathOperations context) {
            this.type = type;
            this.context = context;
        }

        @Override
        public Annotatable getDeclaredAnnotations() {
            return context.toPath();
        }

        @Override
        public String getTypeName() {
            // The name comes from this wrapper's toString, not from the reflective WildcardType's
            // getTypeName.
            return toString();
        }

        @Override
        public TypeProjection getLowerBounds() {
            // For "? super Integer" this holds Integer; reflection gives an unbounded or "extends"
            // wildcard no lower bounds.
            return new ResolvedList(type.getLowerBounds(), context);
        }

        @Override
        public TypeProjection getUpperBounds() {
            // Reflection gives Object as the single upper bound of "?" and of "? super X".
            return new ResolvedList(type.getUpperBounds(), context);
        }

        @Override
        public boolean isSameType(Type other) {
            // Unlike the other wrappers, the fallback is WildcardTypeImpl's own isSameType rather
            // than equals against a freshly resolved wrapper.
            return type == other || super.isSameType(other);
        }
    }
}
