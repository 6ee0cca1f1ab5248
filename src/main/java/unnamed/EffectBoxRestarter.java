/*
 * Records every argument of one SyncPolicy.renderEffectBox call so that the composer can rerun
 * that call on recomposition; invoke replays them on the stored owner with the composer it
 * receives.
 */
package unnamed;

/** Restarts SyncPolicy.renderEffectBox with the arguments of the pass that recorded it. */
public final class EffectBoxRestarter implements SuspendFunction2 {
    public final SyncPolicy owner;
    public final boolean enabled;
    public final boolean isError;
    public final SuspendAction interactions;
    public final Modifier modifier;
    public final FieldColors colors;
    public final OutlineShape shape;
    public final float focusedThickness;
    public final float unfocusedThickness;
    /**
     * changed gets bit 0 set on each replay, while defaults is passed through exactly as recorded.
     */
    public final int changed;
    public final int defaults;

    public EffectBoxRestarter(SyncPolicy owner, boolean enabled, boolean isError, SuspendAction interactions,
            Modifier modifier, FieldColors colors, OutlineShape shape, float focusedThickness,
            float unfocusedThickness, int changed, int defaults) {
        this.owner = owner;
        this.enabled = enabled;
        this.isError = isError;
        this.interactions = interactions;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.focusedThickness = focusedThickness;
        this.unfocusedThickness = unfocusedThickness;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * changedArg is ignored, and the cast fails with ClassCastException if composer is not a
     * Composer.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The thickness, colours, shape and modifier are the recorded ones, so a restart draws
        // with the values of the pass that created this object.
        this.owner.renderEffectBox(this.enabled, this.isError, this.interactions, this.modifier, this.colors, this.shape,
                this.focusedThickness, this.unfocusedThickness, (Composer) composer, this.changed | 1, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
