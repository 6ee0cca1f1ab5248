package unnamed;

/**
 * Resolves a modifier chain for the node being composed.
 */
public final class ChildProvider {
    private ChildProvider() {
    }

    /** The chain as composition applies it to the current node. */
    public static Modifier wrap(Composer composer, Modifier modifier) {
        return JsonFactory.composedModifier(composer, modifier);
    }
}
