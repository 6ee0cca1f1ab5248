/*
 * Single-instance MethodHandler that rejects any preparation with IllegalStateException and
 * resolves each description into a CompiledBridge around its target.
 */
package unnamed;

public enum VisibilityBridge implements MethodHandler {
    INSTANCE;

    @Override
    public final MemberContainer prepare(MemberContainer prepare) {
        throw new IllegalStateException("A visibility bridge handler must not apply any preparations");
    }

    @Override
    public final CompiledHandler resolve(CompileTarget description) {
        return new CompiledBridge(description.target);
    }
}
