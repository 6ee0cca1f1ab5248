/*
 * Resolution function whose branch is fixed by kind. Kind 0 resolves through the resolver's
 * resolveDeclared, and any other kind through resolveInherited. Both use the non-tracked scope
 * kind and pass the declaration and the resolved value to the context's resolveFor.
 */
package unnamed;

public final class ScopedLookup implements Transform {
    public final int kind;
    public final ResolutionContext context;

    public ScopedLookup(ResolutionContext resolutionContext, int kind) {
        this.kind = kind;
        this.context = resolutionContext;
    }


    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        ScopeKind scopeKind = ScopeKind.FOR_NON_TRACKED_SCOPE;
        ResolutionContext ctx = this.context;

        // Only 0 is special-cased; 1 or any other value takes the resolveInherited branch.
        switch (kind) {
            case 0: {
                EnumBase declaration = (EnumBase) obj;
                // A null argument is reported through DeclarationChecks with code 8 here and 4 in
                // the other branch, and it is never resolved.
                if (declaration == null) {
                    DeclarationChecks.reportNullArgument(8);
                    throw null;
                }

                return ctx.resolveFor(declaration, ctx.getResolver().resolveDeclared(declaration, scopeKind));
            }

            default: {
                EnumBase declaration = (EnumBase) obj;
                if (declaration == null) {
                    DeclarationChecks.reportNullArgument(4);
                    throw null;
                }

                return ctx.resolveFor(declaration, ctx.getResolver().resolveInherited(declaration, scopeKind));
            }
        }

    }
}
