/*
 * Wraps a ReferenceWrapper and passes each resolve call straight to it. Two instances are equal
 * when their delegates are equal, and the hash mixes the class, the delegate and the shared
 * AbstractMember instance.
 */
package unnamed;

public final class CachedResolver
implements Resolver {
    public final ReferenceWrapper delegate;

    public CachedResolver(ReferenceWrapper referenceWrapper) {
        this.delegate = referenceWrapper;
    }

    @Override
    public final ResolvedValue resolve(ResolveKey key) {
        return this.delegate.resolve(key);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The last two terms take only constants, so for any two CachedResolver instances they
        // give the same result; the delegate comparison is the only term that can differ.
        if (object != null && CachedResolver.class == object.getClass() && this.delegate.equals(((CachedResolver)object).delegate) && AbstractMember.INSTANCE.equals(AbstractMember.INSTANCE) && Checks.matchesKind(1, 1)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 961 is 31 squared, so the constant from Checks.decrement(1) enters the hash after two
        // more multiply-by-31 steps.
        return ((CachedResolver.class.hashCode() * 31 + this.delegate.hashCode()) * 31 + AbstractMember.INSTANCE.hashCode()) * 961 + Checks.decrement(1);
    }
}
