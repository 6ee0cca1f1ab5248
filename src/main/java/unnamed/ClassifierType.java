/*
 * Wraps a reflection Type that names a class, a type variable or a parameterized type, and picks
 * its classifier source. Classes and parameterized types get a ClassSource, using the raw class
 * for the latter, and type variables get a JavaTypeParameter. Any other Type, such as a wildcard
 * or a generic array, fails in the constructor. getArguments turns each type argument into a node:
 * primitive, array, wildcard, or a nested ClassifierType that applies the same constructor rule
 * again. Annotations are always empty, and resolve always returns null.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ClassifierType extends JavaTypeNode {
    public final MutableSource classifier;
    public final Type rawType;

    public ClassifierType(Type rawType) {
        super();
        // getClass() throws a NullPointerException for a null type before any field is set.
        rawType.getClass();
        this.rawType = rawType;
        MutableSource classSource;
        if (rawType instanceof Class) {
            classSource = new ClassSource((Class) rawType);
        } else if (rawType instanceof TypeVariable) {
            classSource = new JavaTypeParameter((TypeVariable) rawType);
        } else if (rawType instanceof ParameterizedType) {
            Type rawType2 = ((ParameterizedType) rawType).getRawType();
            // The raw type is null-checked and then cast to Class, so a non-Class raw type would
            // throw a ClassCastException here.
            rawType2.getClass();
            classSource = new ClassSource((Class) rawType2);
        } else {
            ToastHelper.fail("Not a classifier type (", rawType.getClass(), "): ", rawType);
            // If fail returns, throw null raises a NullPointerException, so construction never
            // completes for an unsupported Type.
            throw null;
        }
        this.classifier = classSource;
    }

    /**
     * Returns true only for a Class that declares at least one type parameter. For example,
     * List.class gives true and String.class gives false. A ParameterizedType such as List<String>
     * gives false because it is not a Class.
     */
    public final boolean isGeneric() {
        Type type = this.rawType;
        if (type instanceof Class) {
            Class<?> c = (Class<?>) type;
            TypeVariable[] typeParameters = c.getTypeParameters();
            typeParameters.getClass();
            boolean hasParameters = false;
            if (!(typeParameters.length == 0)) {
                hasParameters = true;
            }
            return hasParameters;
        }
        return false;
    }


    @Override
    public final Collection getAnnotations() {
        return EmptyLists.EMPTY;
    }

    @Override
    public final Type getJavaType() {
        return this.rawType;
    }

    public final ArrayList getArguments() {
        Iterable iterable = TypeNames.typeArgumentsOf(this.rawType);
        ArrayList list = new ArrayList(CollectionUtils.capacityFor(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            if (hasNext) {
                Type next = (Type) iterator.next();
                JavaTypeNode typeNode;
                next.getClass();
                boolean isClass = next instanceof Class;
                // Primitives are checked first so that int.class becomes a PrimitiveType rather
                // than a nested ClassifierType.
                if (isClass && ((Class<?>) next).isPrimitive()) {
                    typeNode = new PrimitiveType((Class) next);
                } else {
                    // Both generic arrays like T[] and array classes like String[].class become
                    // ArrayTypeNode, and this test runs before the wildcard test.
                    if (!(next instanceof GenericArrayType) && (!isClass || !((Class<?>) next).isArray())) {
                        if (next instanceof WildcardType) {
                            typeNode = new WildcardTypeNode((WildcardType) next);
                        } else {
                            // Type variables and parameterized arguments recurse here; for
                            // example, Map<String, List<T>> yields ClassifierType(String) and
                            // ClassifierType(List<T>).
                            typeNode = new ClassifierType(next);
                        }
                    } else {
                        typeNode = new ArrayTypeNode(next);
                    }
                }
                list.add(typeNode);
            } else {
                break;
            }
        }
        return list;
    }

    @Override
    public final AnnotationValue resolve(Grant resolver) {
        // Only null-checks the resolver and never produces an annotation value.
        resolver.getClass();
        return null;
    }

}
