/*
 * Describes a reflected method or constructor as a source of type variables. findType searches the
 * member's own type variables by symbol, then delegates to the enclosing source, which is the
 * containing class for instance members and null for static ones. Equality, hash and text all come
 * from the wrapped Executable, so two descriptors of the same member are equal.
 */
package unnamed;

import java.lang.reflect.Executable;

/**
 * Base of the loaded method and constructor descriptions; the member is kept in member.
 */
public abstract class AbstractMemberDescriptor extends ModifiedElement implements EnclosingMethod {
    public final Executable member;

    public AbstractMemberDescriptor(Executable member) {
        this.member = member;
    }

    @Override
    public boolean isConstructor() {
        return false;
    }

    @Override
    public MemberContainer.GenericSuperType findType(String name) {
        VariableSource enclosing;
        // Each element is cast to GenericSuperType, so the list must hold only that kind.
        for (Object variable : getTypeVariables()) {
            if (((MemberContainer.GenericSuperType) variable).getSymbol().equals(name)) {
                return (MemberContainer.GenericSuperType) variable;
            }
        }
        enclosing = getEnclosingSource();
        // Returns null when nothing matches and there is no enclosing source.
        return enclosing == null ? null : enclosing.findType(name);
    }

    @Override
    public MemberContainer.GenericSuperType findTypeVariable(String name) {
        return findType(name);
    }

    /** True when the member declares type variables of its own. */
    @Override
    public boolean isResolved() {
        return !getTypeVariables().isEmpty();
    }

    @Override
    public VariableSource getEnclosingSource() {
        // Static members get no enclosing source, so the class's type variables are not found from
        // them.
        return isStatic() ? null : getContainingClass();
    }

    public boolean isStatic() {
        return java.lang.reflect.Modifier.isStatic(getModifiers());
    }

    @Override
    public TypeProjection getBounds() {
        return getTypeVariables();
    }

    @Override
    public Object accept(VariableSourceVisitor visitor) {
        return visitor.visitMethod(this);
    }

    @Override
    public boolean equals(Object other) {
        // Equality uses only the wrapped member, which keeps it consistent with hashCode below.
        return this == other || other instanceof AbstractMemberDescriptor && member.equals(((AbstractMemberDescriptor) other).member);
    }

    @Override
    public int hashCode() {
        return member.hashCode();
    }

    @Override
    public String toString() {
        return member.toString();
    }
}
