package unnamed;

/** Kind 2: the expand toggle of a section: an arrow up while expanded, down while collapsed. */
public final class ToggleIconContent implements TriFunction {
    public final int kind;
    public final boolean expanded;

    public ToggleIconContent(int kind, boolean expanded) {
        this.kind = kind;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Drawing.drawIcon(this.expanded ? Icons.arrowUp() : Icons.arrowDown(), null, null, ColorConstants.UNSPECIFIED,
                (Composer) composerArg, 0, 8);
        return kotlin.Unit.INSTANCE;
    }
}
