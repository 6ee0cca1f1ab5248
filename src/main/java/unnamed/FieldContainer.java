package unnamed;

import kotlin.Unit;

/**
 * The container of a text field (the decoration's container slot): the field's background and
 * border in its colours and shape, 2 wide while focused and 1 wide otherwise.
 */
public final class FieldContainer implements SuspendFunction2 {
    public final boolean enabled;
    public final SuspendAction interactions;
    public final FieldColors colors;
    public final OutlineShape shape;

    public FieldContainer(boolean enabled, SuspendAction interactions, FieldColors colors, OutlineShape shape) {
        this.enabled = enabled;
        this.interactions = interactions;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        SyncPolicy.INSTANCE.renderEffectBox(this.enabled, false, this.interactions, Modifier.EMPTY, this.colors,
                this.shape, 2.0F, 1.0F, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
