/*
 * Holds the arguments of one applyThemeState pass so that the composition can run it again. invoke
 * replays them with the composer it is given and returns Unit, as the SuspendFunction2 contract
 * needs an Object.
 */
package unnamed;

/** Restarts ComposeUiHelpers.applyThemeState with the arguments of the pass that recorded it. */
public final class ThemeRestartLambda implements SuspendFunction2 {
    public final ThemeParams params;
    public final TypeSet typeSet;
    public final Action4 content;
    public final int changed;
    public final int defaults;

    public ThemeRestartLambda(ThemeParams params, TypeSet typeSet, Action4 content, int changed, int defaults) {
        this.params = params;
        this.typeSet = typeSet;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Each replay sets the lowest bit of the stored changed flags before the call.
        ComposeUiHelpers.applyThemeState(this.params, this.typeSet, this.content, (Composer) composer,
                this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
