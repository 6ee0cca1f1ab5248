/*
 * Packs several small callbacks into one class. first and second hold whatever the chosen
 * constructor stores, and each invoke overload tests kind and the runtime type of first to pick
 * what to run.
 */
package unnamed;

/**
 * Small lambdas picked by kind: kinds 0 and 1 open a settings section (the transform gets the
 * settings), kind 9 restarts ComposableContent.Content with the recorded flags, kind 14 is the
 * project scan screen of the activity it holds.
 */
public final class ActionLambda implements Action, SuspendFunction2 {
    public final int kind;
    public final int flags;
    public final Object first;
    public final Object second;

    public ActionLambda(int kind, Transform transform, DisplaySettings settings) {
        this.kind = kind;
        this.flags = 0;
        this.first = transform;
        this.second = settings;
    }

    /**
     * Takes flags before kind, unlike the other constructors.
     */
    public ActionLambda(int flags, int kind, ComposableContent content) {
        this.kind = kind;
        this.flags = flags;
        this.first = content;
        this.second = null;
    }

    public ActionLambda(int kind, Object owner) {
        this.kind = kind;
        this.flags = 0;
        this.first = owner;
        this.second = null;
    }

    @Override
    public final Object invoke() {
        // Runs whenever first is a Transform, whatever the kind, and does nothing otherwise.
        if (this.first instanceof Transform) {
            ((Transform) this.first).invoke(this.second);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (this.kind == 9 && this.first instanceof ComposableContent) {
            ((ComposableContent) this.first).Content(this.flags | 1, (Composer) composer);
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 14 && this.first instanceof dev.pelrivio.security.ProjectScanActivity) {
            ProjectScanScreen.content((dev.pelrivio.security.ProjectScanActivity) this.first, (Composer) composer,
                    ((Number) changed).intValue());
            return kotlin.Unit.INSTANCE;
        }
        // Any other pairing of kind and first fails here, including kinds 0 and 1, which only work
        // through the no-argument invoke.
        throw new IllegalStateException("ActionLambda kind " + this.kind + " is not composable");
    }
}
