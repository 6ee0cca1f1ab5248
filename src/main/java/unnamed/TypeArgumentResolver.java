/*
 * Resolves one type argument, chosen by index, from a source whose kind depends on caseIndex: a
 * supplier of a TypeReference (0), a list of TypeProjection values (1), or a Describable's
 * descriptors (any other value). For case 0 the Java Type behind the reference decides the answer,
 * and the reference's argument list is wrapped in a LazyValue so it is built only when a
 * ParameterizedType is met.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;

public final class TypeArgumentResolver implements Action {
    public final int caseIndex;
    public final Object source;
    public final int index;

    /**
     * Parameters come in the order index, caseIndex, source, which differs from the field order.
     */
    public TypeArgumentResolver(int i, int i2, Object obj) {
        this.caseIndex = i2;
        this.source = obj;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        switch (this.caseIndex) {
            case 0: {
                TypeReference reference = (TypeReference) ((Action) this.source).invoke();
                JavaTypeArguments lazyHolder = new JavaTypeArguments(reference);
                // Created on every call but evaluated only in the ParameterizedType branch, so
                // plain classes and generic arrays never build the argument list.
                LazyValue lazyViewManager = TraceLabels.createByKind(LazyMode.PUBLICATION, lazyHolder);
                Action typeSupplier = reference.typeSupplier;
                Type type = null;
                Type javaType;
                if (typeSupplier != null) {
                    javaType = (Type) typeSupplier.invoke();
                } else {
                    javaType = null;
                }
                // A plain Class answers for any index: its component type when it is an array,
                // otherwise Object, so String[] gives String and String gives Object.
                if (javaType instanceof Class) {
                    Class cls = (Class) javaType;
                    Type genericComponentType;
                    if (cls.isArray()) {
                        genericComponentType = cls.getComponentType();
                    } else {
                        genericComponentType = Object.class;
                    }
                    type = genericComponentType;
                    type.getClass();
                } else if (javaType instanceof GenericArrayType) {
                    if (index == 0) {
                        type = ((GenericArrayType) javaType).getGenericComponentType();
                        type.getClass();
                    } else {
                        Unreachable.fail("Array type has been queried for a non-0th argument: ", reference);
                    }
                } else if (javaType instanceof ParameterizedType) {
                    type = (Type) ((List) lazyViewManager.getValue()).get(index);
                    // A wildcard is replaced by its first lower bound, or by its first upper bound
                    // when there is none: ? super Integer gives Integer, ? extends Number gives
                    // Number, and a bare ? gives Object.
                    if (type instanceof WildcardType) {
                        WildcardType wildcardType = (WildcardType) type;
                        Type[] lowerBounds = wildcardType.getLowerBounds();
                        lowerBounds.getClass();
                        type = (Type) ArrayUtils.firstElementOrNull(lowerBounds);
                        if (type == null) {
                            Type[] upperBounds = wildcardType.getUpperBounds();
                            upperBounds.getClass();
                            type = (Type) ArrayUtils.firstElement(upperBounds);
                        }
                        type.getClass();
                    }
                } else {
                    // Reached when the reference has no typeSupplier or the supplied Type is of
                    // another kind, such as a type variable.
                    Unreachable.fail("Non-generic type has been queried for arguments: ", reference);
                }
                return type;
            }
            case 1:
                return (TypeProjection) ((List) this.source).get(index);
            default: {
                // getClass() rejects a null descriptor before the cast to TypeProjection.
                Object descriptor = ((Describable) this.source).descriptors().get(index);
                descriptor.getClass();
                return (TypeProjection) descriptor;
            }
        }
    }
}
