/*
 * Content block of the value card. It draws the label at size 15 in the default palette's text
 * colour, and ignores the scope and changed arguments.
 */
package unnamed;

/** The value card's content: the value's label. */
public final class CardArgs implements TriFunction {
    public final Sentinel value;
    public final String label;
    public final boolean isSimple;
    public final Action firstAction;
    public final Action secondAction;

    public CardArgs(Sentinel value, String label, boolean isSimple, Action firstAction, Action secondAction) {
        this.value = value;
        this.label = label;
        this.isSimple = isSimple;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The composer arrives as Object and is cast here, so anything other than a Composer
        // throws.
        CardComposables.text(label, Palettes.DEFAULT.textColor, 15, null, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
