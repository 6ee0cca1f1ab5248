/*
 * Writes type-argument signatures into a shared AppendState, prefixing each argument with a
 * variance mark. Invariant types get '=', upper-bounded wildcards '+', lower-bounded wildcards
 * '-', and unbounded wildcards a bare '*'. Each nested type is written by a fresh SignatureWriter
 * over the same state after its prefix is appended, and every visit returns that state.
 */
package unnamed;

public final class WildcardAppender extends SignatureWriter {
    public WildcardAppender(AppendState target) {
        super(target);
    }

    @Override
    public final AppendState visitNonGeneric(TypeSink typeSink) {
        AppendState target = this.target;
        typeSink.accept(new SignatureWriter(target.appendChar('=')));
        return target;
    }

    @Override
    public final AppendState visitWildcard(WildcardTypeImpl wildcard) {
        FrozenList upperBounds;
        upperBounds = wildcard.getUpperBounds();
        TypeProjection lowerBounds = wildcard.getLowerBounds();
        AppendState target = this.target;
        // Counts as unbounded only with no lower bounds and Object as the single upper bound;
        // otherwise a lower bound wins and only the first is written. For example, "? super
        // Integer" gives '-' then Integer, and "? extends Number" gives '+' then Number.
        if (lowerBounds.isEmpty()
                && ((MemberContainer.GenericSuperType) upperBounds.getOnly()).isSameType(Object.class)) {
            // Unbounded wildcard: open the argument list once, then write '*'
            StringBuilder builder;
            int flags;
            builder = target.builder;
            flags = target.flags;
            // Bit 1 of flags records that '<' was already written, so the argument list is opened
            // only once.
            if ((flags & 1) == 0) {
                target.flags = flags | 1;
                builder.append('<');
            }

            // The '*' is appended straight to the builder, with no nested writer.
            builder.append('*');
        } else if (!lowerBounds.isEmpty()) {
            ((MemberContainer.GenericSuperType) lowerBounds.getFirst())
                    .accept(new SignatureWriter(target.appendChar('-')));
        } else {
            ((MemberContainer.GenericSuperType) upperBounds.getOnly())
                    .accept(new SignatureWriter(target.appendChar('+')));
        }

        return target;
    }

    /**
     * Same '=' prefix as visitNonGeneric, applied to a class declaration.
     */
    @Override
    public final AppendState visitParameterized(ClassVisitor declaration) {
        AppendState target = this.target;
        declaration.accept(new SignatureWriter(target.appendChar('=')));
        return target;
    }

    @Override
    public final AppendState visitTypeVariable(ClassVisitor declaration) {
        AppendState target = this.target;
        declaration.accept(new SignatureWriter(target.appendChar('=')));
        return target;
    }

    @Override
    public final AppendState visitGenericArray(GenericTypeBase genericDeclaration) {
        // The array is handed to a new writer's visitGenericArray directly instead of going
        // through an accept call.
        AppendState target = this.target;
        ((Visitor) new SignatureWriter(target.appendChar('='))).visitGenericArray(genericDeclaration);
        return target;
    }
}
