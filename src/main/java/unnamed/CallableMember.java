package unnamed;

/**
 * A callable member (function or property) as compared for overriding: its name, return type and
 * a lazily computed list of its type parameters (caller).
 */
public abstract class CallableMember {
    /** Gives the member's type parameters (a List). */
    public final Action caller;

    public CallableMember(Action caller) {
        this.caller = caller;
    }

    public abstract String getName();

    public abstract TypeRef getReturnType();

    @Override
    public String toString() {
        return getName();
    }
}
