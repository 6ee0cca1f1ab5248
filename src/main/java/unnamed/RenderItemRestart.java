package unnamed;

/** The restart block of EditorComposables.renderItem: the same call again. */
public final class RenderItemRestart implements SuspendFunction2 {
    public final String label;
    public final boolean selected;
    public final Action onClick;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public RenderItemRestart(String label, boolean selected, Action onClick, Modifier modifier, int changed, int defaults) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        EditorComposables.renderItem(this.label, this.selected, this.onClick, this.modifier, (Composer) composer,
                BitMaskUtil.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
