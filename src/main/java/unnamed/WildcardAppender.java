package unnamed;

public final class WildcardAppender extends SignatureWriter {
    public WildcardAppender(AppendState target) {
        super(target);
    }

    /**
     * Writes '=' and then the projected type.
     */
    @Override
    public final AppendState visitA(TypeSink typeSink) {
        AppendState target = this.target;
        typeSink.accept(new SignatureWriter(target.appendChar('=')));
        return target;
    }

    @Override
    public final AppendState visitB(GenericWildcard wildcard) {
        // Lower bounds are checked first, so a wildcard with a lower bound always takes the '-'
        // branch, and only its first lower bound is written. An upper bound of exactly Object with
        // no lower bound counts as unbounded.
        FrozenList upperBounds;
        upperBounds = wildcard.getUpperBounds();
        TypeProjection lowerBounds = wildcard.getLowerBounds();
        AppendState target = this.target;
        if (lowerBounds.isEmpty()
                && ((MemberContainer.GenericSuperType) upperBounds.freeze()).matches(Object.class)) {
            // Unbounded wildcard: open the argument list once, then write '*'
            StringBuilder builder;
            int flags;
            builder = target.builder;
            flags = target.flags;
            // Flag bit 1 records that '<' is already open. Several wildcards in one argument list
            // therefore emit a single '<'.
            if ((flags & 1) == 0) {
                target.flags = flags | 1;
                builder.append('<');
            }

            builder.append('*');
        } else if (!lowerBounds.isEmpty()) {
            ((MemberContainer.GenericSuperType) lowerBounds.first())
                    .accept(new SignatureWriter(target.appendChar('-')));
        } else {
            ((MemberContainer.GenericSuperType) upperBounds.freeze())
                    .accept(new SignatureWriter(target.appendChar('+')));
        }

        return target;
    }

    /**
     * Same '=' prefix as visitA, applied to a class declaration.
     */
    @Override
    public final AppendState visitC(ClassVisitor declaration) {
        AppendState target = this.target;
        declaration.accept(new SignatureWriter(target.appendChar('=')));
        return target;
    }

    @Override
    public final AppendState visitD(ClassVisitor declaration) {
        AppendState target = this.target;
        declaration.accept(new SignatureWriter(target.appendChar('=')));
        return target;
    }

    @Override
    public final AppendState visitE(GenericTypeBase genericDeclaration) {
        AppendState target = this.target;
        ((Visitor) new SignatureWriter(target.appendChar('='))).visitE(genericDeclaration);
        return target;
    }
}
