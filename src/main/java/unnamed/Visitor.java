package unnamed;

/**
 * Callback with one method per type-node kind; each returns the caller's own result.
 */
public interface Visitor {
    Object visitTypeSink(TypeSink param);
    Object visitWildcard(WildcardTypeImpl param);
    Object visitClassType(ClassVisitor param);
    Object visitRawClassType(ClassVisitor param);
    Object visitGenericType(GenericTypeBase param);
}
