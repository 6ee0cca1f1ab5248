/*
 * Visits type representations. Four of its entry points have defaults that forward to other
 * methods, so an implementer must supply the five abstract methods and may override the forwarding
 * ones to handle those cases separately.
 */
package unnamed;

public interface Visitor {
    default Object visitTypeSink(TypeSink param) { return visitNonGeneric(param); }
    Object visitWildcard(WildcardTypeImpl param);
    default Object visitClassType(ClassVisitor param) { return visitParameterized(param); }
    /**
     * By default a raw class type goes to visitTypeVariable, not to visitParameterized like other
     * class types.
     */
    default Object visitRawClassType(ClassVisitor param) { return visitTypeVariable(param); }
    default Object visitGenericType(GenericTypeBase param) { return visitGenericArray(param); }

    Object visitNonGeneric(TypeSink param);

    Object visitParameterized(ClassVisitor param);

    Object visitTypeVariable(ClassVisitor param);

    Object visitGenericArray(GenericTypeBase param);
}
