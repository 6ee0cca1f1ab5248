/*
 * Static wrapper that passes its arguments unchanged to Modifiers.semantics.
 */
package unnamed;

/** Modifier.semantics(mergeDescendants, properties). */
public final class SemanticsBuilder {
    private SemanticsBuilder() {
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Object properties) {
        return Modifiers.semantics(modifier, mergeDescendants, properties);
    }
}
