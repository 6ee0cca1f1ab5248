/*
 * Calls one no-argument member on the bound receiver, chosen by kind, and returns Unit or the
 * member's result. The owner, name and signature are held with the reference but take no part in
 * the call.
 */
package unnamed;

/** A no-argument function reference bound to its receiver; kind picks the referenced member. */
public final class BoundReference implements Action {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int kind;

    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int syntheticFlags, int kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            // Kind 3 treats the receiver as a CrashLogStore and clears its pending entries.
            case 3:
                ((CrashLogStore) receiver).clearPending();
                return kotlin.Unit.INSTANCE;
            case 13:
                // Kind 13 calls the static DumpLocator.clear(); the receiver plays no part.
                DumpLocator.clear();
                return kotlin.Unit.INSTANCE;
            default:
                // Any other kind treats the receiver as an Action and returns what it returns.
                return ((Action) receiver).invoke();
        }
    }
}
