/*
 * A NameResult whose isResolved is always true and whose resolve returns the MemberContainer it
 * was built with.
 */
package unnamed;

/** A name result that found its type. */
public final class ResolvedNameResult implements NameResult {
    public final MemberContainer type;

    public ResolvedNameResult(MemberContainer type) {
        this.type = type;
    }

    @Override
    public final boolean isResolved() {
        return true;
    }

    @Override
    public final MemberContainer resolve() {
        return type;
    }
}
