/*
 * Passes the modifier, merge flag and properties straight to Modifiers.semantics; no click
 * handling is added here.
 */
package unnamed;

/** Modifier.semantics(mergeDescendants, properties). */
public final class Clickables {
    private Clickables() {
    }

    public static Modifier clickable(Modifier modifier, boolean mergeDescendants, Transform properties) {
        return Modifiers.semantics(modifier, mergeDescendants, properties);
    }
}
