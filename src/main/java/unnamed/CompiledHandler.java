package unnamed;

/**
 * A method handler compiled for one target (what MethodHandler.resolve gives); nothing calls a
 * member of it.
 */
public interface CompiledHandler {
}
