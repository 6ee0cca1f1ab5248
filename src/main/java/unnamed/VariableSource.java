/*
 * Contract for a source of type variables: name lookup, resolution state, enclosing source, bounds
 * and visitor dispatch.
 */
package unnamed;

public interface VariableSource extends SourceElement.Base {
    MemberContainer.GenericSuperType findType(String name);
    boolean isResolved();
    VariableSource getEnclosingSource();
    MemberContainer.GenericSuperType findTypeVariable(String name);
    TypeProjection getBounds();
    Object accept(VariableSourceVisitor visitor);
}
