package unnamed;

/**
 * The compiled visibility bridge handler: it holds the type the bridge is written into.
 */
public final class CompiledBridge implements CompiledHandler {
    public final MemberContainer target;

    public CompiledBridge(MemberContainer target) {
        this.target = target;
    }
}
