/*
 * Replays a LazyFactory.RenderListItem call: the constructor captures the modifier, the content
 * and the change mask, and invoke reruns the call with the composer it receives.
 */
package unnamed;

import kotlin.Unit;

/**
 * Composes LazyFactory.RenderListItem again with the modifier and content it was first called
 * with.
 */
public final class ContentRestartLambda implements SuspendFunction2 {
    public final Modifier modifier;
    public final SuspendFunction2 content;
    public final int changed;
    public final int kind;

    public ContentRestartLambda(Modifier modifier, SuspendFunction2 content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The changedFlags argument is ignored; the captured mask is reused with bit 0 set, so 2
        // becomes 3.
        LazyFactory.RenderListItem(modifier, content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
