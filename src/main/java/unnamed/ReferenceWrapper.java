/*
 * Wraps a typed reference so that it can be resolved under a type substitutor. Resolution keeps
 * the owner and substitutes only the container, and returns a single result.
 */
package unnamed;

public final class ReferenceWrapper implements Resolvable {
    public final TypedReference target;

    public ReferenceWrapper(TypedReference target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality requires the exact same class and delegates to the wrapped reference's
            // equals.
            if (obj != null && ReferenceWrapper.class == obj.getClass()) {
                TypedReference other = ((ReferenceWrapper)obj).target;
                if (this.target.equals(other)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ReferenceWrapper.class.hashCode() * 31 + this.target.hashCode();
    }

    @Override
    public final Resolution resolve(TypeSubstitutor typeSubstitutor) {
        TypedReference reference = this.target;
        // The substitutor is adapted before the container is substituted, and the result is cast
        // to Reference2 before the owner is paired with it again.
        return new SingleResolution(new ResolvedReference(reference.owner,
                (Reference2) reference.container.substitute(new SubstitutorAdapter(typeSubstitutor))));
    }
}
