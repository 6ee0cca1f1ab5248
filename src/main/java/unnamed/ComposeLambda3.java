package unnamed;

/**
 * Composable lambdas by kind: 8 runs content (an Action4) with a content handle as its receiver;
 * 9 restarts ContentGroup.renderChildren with the recorded flags; 15 is a pipeline step for a
 * location (it hands the location to the pipeline's input when run).
 */
public final class ComposeLambda3 implements SuspendFunction2, Transform {
    public final int kind;
    public final int changed;
    public final Object first;
    public final Object second;

    public ComposeLambda3(int kind, Object first, Object second) {
        this.kind = kind;
        this.changed = 0;
        this.first = first;
        this.second = second;
    }

    public ComposeLambda3(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changedArg).intValue();
        switch (this.kind) {
            case 8:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ((Action4) this.first).render(this.second, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                // Restarts ContentGroup.renderChildren(renderer, composer, changed) on first with
                // second as the renderer.
                ((ContentGroup) this.first).renderChildren((ColumnContentScope) this.second, composer, this.changed | 1);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("ComposeLambda3 kind " + this.kind + " is not composable");
        }
    }

    /** Kind 15: the location this step was made for. */
    @Override
    public final Object invoke(Object input) {
        return this.first;
    }
}
