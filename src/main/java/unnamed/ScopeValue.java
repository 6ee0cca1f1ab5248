package unnamed;

/**
 * A snapshot scope: the read observer active while it is current.
 */
public class ScopeValue {
    public final ScopeHolder scope;

    public ScopeValue(ScopeHolder scope) {
        this.scope = scope;
    }

    public final ScopeHolder getScope() {
        return this.scope;
    }
}
