/*
 * Draws the name as size-14 text in the default palette's text colour on every invocation,
 * whatever scope or changed flags it receives.
 */
package unnamed;

/** A card menu card's content: the name. */
public final class ActionHandler2 implements TriFunction {
    public final String name;
    public final int kind;

    public ActionHandler2(String name, int kind, byte unused) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        CardComposables.text(name, Palettes.DEFAULT.textColor, 14, null, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
