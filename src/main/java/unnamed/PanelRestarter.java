/*
 * Records the receiving PanelRenderer and every argument of one renderPanel call. On invoke it
 * calls the same renderer again with those arguments and the composer it is given.
 */
package unnamed;

/** Restarts SyncPolicy.renderPanel with the arguments of the pass that recorded it. */
public final class PanelRestarter implements SuspendFunction2 {
    /**
     * The renderer that recorded the pass; the restart goes through its renderPanel, so the class
     * works for any PanelRenderer.
     */
    public final PanelRenderer owner;
    public final String text;
    public final SuspendFunction2 onValueChange;
    public final boolean enabled;
    public final boolean singleLine;
    public final TextParser parser;
    public final SuspendAction interactions;
    public final SuspendFunction2 label;
    public final SuspendFunction2 placeholder;
    public final SuspendFunction2 leading;
    public final SuspendFunction2 trailing;
    public final FieldColors colors;
    public final Padding padding;
    public final Action4 resultCallback;
    /**
     * The mask of the recorded pass; the changedArg passed to invoke is ignored in its favour.
     */
    public final int changed;

    public PanelRestarter(PanelRenderer owner, String text, SuspendFunction2 onValueChange, boolean enabled, boolean singleLine,
            TextParser parser, SuspendAction interactions, SuspendFunction2 label, SuspendFunction2 placeholder,
            SuspendFunction2 leading, SuspendFunction2 trailing, FieldColors colors, Padding padding, Action4 resultCallback,
            int changed) {
        this.owner = owner;
        this.text = text;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.parser = parser;
        this.interactions = interactions;
        this.label = label;
        this.placeholder = placeholder;
        this.leading = leading;
        this.trailing = trailing;
        this.colors = colors;
        this.padding = padding;
        this.resultCallback = resultCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Unlike PanelRestart, the mask is only ORed with 1 and does not go through BitMaskUtil; a
        // stored 4 is passed as 5.
        owner.renderPanel(text, onValueChange, enabled, singleLine, parser, interactions, label, placeholder, leading,
                trailing, colors, padding, resultCallback, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
