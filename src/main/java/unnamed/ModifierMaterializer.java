/*
 * Resolves a modifier chain by handing it, with the composer, to JsonFactory.composedModifier. The
 * other three methods are aliases that return exactly what materialize returns.
 */
package unnamed;

/** Resolves a modifier chain for the node being composed (composed elements are expanded). */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return JsonFactory.composedModifier(composer, modifier);
    }

    public static Modifier create(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier withLayoutModifier(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier applyModifier(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }
}
