/*
 * Writes JVM generic signature text into the builder of a shared AppendState: arrays as '[' plus
 * component, primitives as a descriptor char, type variables as T name ;, and classes as L plus
 * internal name. Its flags int acts as a bit stack: opening a class pushes with flags <<= 1,
 * closing pops with flags >>>= 1, and a set low bit at close makes it write '>'.
 */
package unnamed;

import java.util.Iterator;

/**
 * Writes generic type signatures into a shared {@link AppendState}.
 */
public class SignatureWriter implements Visitor {

    /**
     * Shared with every writer this one creates, so all output and flag bits go to one place.
     */
    public final AppendState target;

    public SignatureWriter(AppendState target) {
        this.target = target;
    }

    /**
     * Equality is identity of the target state, not its contents, between writers of the same
     * class.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppendState state = ((SignatureWriter) o).target;
        return target == state;
    }

    @Override
    public final int hashCode() {
        int result = getClass().hashCode();
        return 31 * result + target.hashCode();
    }

    /**
     * Wildcards are rejected here; type arguments are routed to WildcardAppender instead.
     */
    @Override
    public AppendState visitWildcard(WildcardTypeImpl type) {
        throw new IllegalStateException(StringUtils.concat("Unexpected wildcard: ", type));
    }

    /**
     * The component is written by a fresh writer on the same state, so a generic array of T yields
     * [TT;.
     */
    @Override
    public AppendState visitGenericArray(GenericTypeBase type) {
        MemberContainer.GenericSuperType entry = type.getComponentType();
        AppendState state = target;
        state.builder.append('[');
        entry.accept(new SignatureWriter(state));
        return state;
    }

    /**
     * Closes the class opened by writeClassType: writes '>' if the pushed bit is set, pops it and
     * ends with ';'. For example, flags 0b1 becomes 0b10 while the class is open and 0b1 again
     * here.
     */
    @Override
    public AppendState visitParameterized(ClassVisitor type) {
        writeClassType(type);
        AppendState target1 = target;
        StringBuilder builder = target1.builder;
        if ((target1.flags & 1) == 1) {
            builder.append('>');
        }

        target1.flags >>>= 1;
        builder.append(';');
        return target1;
    }

    public final void writeClassType(MemberContainer.GenericSuperType type) {
        AppendState target1 = target;
        StringBuilder target2 = target1.builder;

        MemberContainer.GenericSuperType ownerType = type.getOwnerType();
        String name;
        if (ownerType != null) {
            // With a parameterized owner, the owner is written first and closed, and then the
            // inner class follows as '.' plus its simple name under a newly pushed bit.
            if (ownerType.getKind() == TypeResolver.PARAMETERIZED) {
                writeClassType(ownerType);
                name = type.getErasure().getSimpleName();
                if ((target1.flags & 1) == 1) {
                    target2.append('>');
                }

                target1.flags >>>= 1;
                target2.append('.').append(name);
                target1.flags <<= 1;
            } else {
                name = type.getErasure().getInternalName();
                target2.append('L').append(name);
                target1.flags <<= 1;
            }
        } else {
            name = type.getErasure().getInternalName();
            target2.append('L').append(name);
            target1.flags <<= 1;
        }

        Iterator iterator = type.getTypeArguments().iterator();
        while (iterator.hasNext()) {
            ((MemberContainer.GenericSuperType) iterator.next()).accept(new WildcardAppender(target1));
        }

    }

    @Override
    public AppendState visitTypeVariable(ClassVisitor type) {
        String name = type.getSymbol();
        AppendState target1 = target;
        StringBuilder builder = target1.builder;
        builder.append('T').append(name).append(';');
        return target1;
    }

    @Override
    public AppendState visitNonGeneric(TypeSink type) {
        AppendState target1 = target;
        StringBuilder target2 = target1.builder;

        if (type.isArray()) {
            MemberContainer.GenericSuperType entry = type.getComponentType();
            target2.append('[');
            entry.accept(new SignatureWriter(target1));
            return target1;
        } else if (type.isPrimitive()) {
            char descriptor = type.getErasure().getDescriptor().charAt(0);
            target2.append(descriptor);
            return target1;
        }

        String name = type.getErasure().getInternalName();
        target2.append('L');
        target2.append(name);
        if (((target1.flags <<= 1) & 1) == 1) {
            target2.append('>');
        }

        target1.flags >>>= 1;
        target2.append(';');
        return target1;
    }
}
