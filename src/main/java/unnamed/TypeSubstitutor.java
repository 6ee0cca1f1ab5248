/*
 * A visitor that resolves generic types to erased types in the context of the stored type. A type
 * variable is looked up first in the given mappings, and the target of a matching mapping is
 * visited again by this same visitor. A variable with no mapping is resolved through the stored
 * type's findArgument. Parameterized and non-generic types are reduced to their erasure, a generic
 * array keeps its rank around its resolved component, and a wildcard is rejected. Most results are
 * wrapped by MarkerType.wrap against the stored type.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * A visitor that maps type variable instances to their runtime arguments.
 */
public final class TypeSubstitutor implements Visitor {

    /**
     * The type that resolves symbols without a mapping.
     */
    public final MemberContainer type;
    /**
     * The matching between type variables and their runtime arguments.
     */
    public final List arguments;

    /**
     * Creates a new type substitutor.
     *  @param instrumentedType The type that resolves symbols without a mapping.
     * @param typeVariables    The mappings from symbols to their runtime arguments.
     */
    public TypeSubstitutor(MemberContainer instrumentedType, TypeMapping... typeVariables) {
        // Arrays.asList gives a fixed-size view backed by the varargs array. Mappings are searched
        // in the order given, so when two mappings share a symbol the first one wins.
        List arguments = Arrays.asList(typeVariables);
        this.type = instrumentedType;
        this.arguments = arguments;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        TypeSubstitutor that = (TypeSubstitutor) object;

        return (this.type.equals(that.type)) &&
                (arguments.equals(that.arguments));
    }

    @Override
    public int hashCode() {
        int result = getClass().hashCode();
        result = 31 * result + (type.hashCode());
        result = 31 * result + (arguments.hashCode());
        return result;
    }

    @Override
    public Object visitParameterized(ClassVisitor path) {
        return MarkerType.wrap(path.getErasure(), type);
    }

    @Override
    public Object visitGenericArray(GenericTypeBase array) {
        // The loop strips one array layer per pass until the component is not an array. For T[][],
        // it runs twice and ends with rank 2 and component T.
        int rank = 0;
        MemberContainer.GenericSuperType currentComponent = array;
        do {
            currentComponent = currentComponent.getComponentType();
            rank += 1;
        } while (currentComponent.isArray());
        // Only a component whose kind reports isPrimitive is resolved by symbol; otherwise the
        // whole array is reduced to its erasure.
        if (currentComponent.getKind().isPrimitive()) {
            for (TypeMapping mapping : (List<TypeMapping>) arguments) {
                if (currentComponent.getSymbol().equals(mapping.symbol)) {
                    // The target is placed in a one-element list and read back as element 0, then
                    // visited again. A target that is itself a type variable is therefore
                    // substituted in turn before it is wrapped to the counted rank.
                    MemberContainer.GenericSuperType substitute = (MemberContainer.GenericSuperType) new SingletonList(mapping.target).get(0);
                    return TypeArrays.wrapArray((MemberContainer) substitute.accept(this), rank);
                }
            }
            // With no mapping, the stored type resolves the component's symbol, and the erasure is
            // wrapped back to the same rank, e.g. T[][] becomes a two-dimensional array of T's
            // erasure.
            return MarkerType.wrap(TypeArrays.wrapArray(type.findArgument(currentComponent.getSymbol()).getErasure(), rank), type);
        } else {
            return MarkerType.wrap(array.getErasure(), type);
        }
    }

    @Override
    public Object visitNonGeneric(TypeSink path) {
        return MarkerType.wrap(path.getErasure(), type);
    }

    @Override
    public Object visitTypeVariable(ClassVisitor path) {
        // This is the same first-match search as for arrays, but the visited target is returned
        // without array wrapping or MarkerType.wrap.
        Iterator typeVariable = arguments.iterator();
        while (typeVariable.hasNext()) {
            TypeMapping mapping = (TypeMapping) typeVariable.next();
            if (path.getSymbol().equals(mapping.symbol)) {
                MemberContainer.GenericSuperType substitute = (MemberContainer.GenericSuperType) new SingletonList(mapping.target).get(0);
                return (MemberContainer) substitute.accept(this);
            }
        }
        // A symbol with no mapping falls back to the stored type's own argument for that symbol,
        // reduced to its erasure.
        return MarkerType.wrap(type.findArgument(path.getSymbol()).getErasure(), type);
    }

    @Override
    public Object visitWildcard(WildcardTypeImpl path) {
        // A wildcard is valid only inside a parameterized type, so meeting one at the top level is
        // treated as an error.
        throw new IllegalStateException("A wildcard cannot be a top-level type: " + path);
    }
}
