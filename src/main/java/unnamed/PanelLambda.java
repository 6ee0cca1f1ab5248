package unnamed;

/**
 * Panel content as a composable lambda: kind 1 composes content with the panel's state as its
 * receiver. invoke(receiver, composer, changed) is the scoped form, invoke(composer, changed) the
 * plain one.
 */
public final class PanelLambda implements TriFunction, SuspendFunction2 {
    public final int kind;
    public final PanelState state;
    public final Action4 content;

    public PanelLambda(int kind, PanelState state, Action4 content) {
        this.kind = kind;
        this.state = state;
        this.content = content;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        return this.content.render(this.state, (Composer) composer, ((Number) changed).intValue());
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return this.content.render(this.state, (Composer) composer, ((Number) changed).intValue());
    }
}
