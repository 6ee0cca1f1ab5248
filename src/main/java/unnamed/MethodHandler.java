package unnamed;

/**
 * Handles a method of a type being built: prepare may change the type before it is built, resolve
 * gives the handler compiled for a target.
 */
public interface MethodHandler {
    MemberContainer prepare(MemberContainer type);

    CompiledHandler resolve(CompileTarget target);
}
