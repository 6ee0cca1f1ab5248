/*
 * Captures every argument of one RenderOverlay call so that the composition can run the same call
 * again later. invoke ignores the flags it is handed and replays the stored ones. It casts its
 * first argument to Composer, so it must be called with a Composer there.
 */
package unnamed;

import kotlin.Unit;

/**
 * Composes LazyFactory.RenderOverlay again with the arguments it was first called with.
 */
public final class OverlayRestartLambda implements SuspendFunction2 {
    public final boolean visible;
    public final Modifier modifier;
    public final String label;
    public final long color;
    public final long contentColor;
    public final long scrimColor;
    public final boolean dismissible;
    public final Action onDismiss;
    public final long containerColor;
    public final long containerContentColor;
    public final boolean focusable;
    public final SuspendFunction2 content;
    /**
     * Change flags of the first call; invoke sets their lowest bit before passing them on.
     */
    public final int changed;

    public OverlayRestartLambda(boolean visible, Modifier modifier, String label, long color, long contentColor, long scrimColor, boolean dismissible, Action onDismiss, long containerColor, long containerContentColor, boolean focusable, SuspendFunction2 content, int changed) {
        this.visible = visible;
        this.modifier = modifier;
        this.label = label;
        this.color = color;
        this.contentColor = contentColor;
        this.scrimColor = scrimColor;
        this.dismissible = dismissible;
        this.onDismiss = onDismiss;
        this.containerColor = containerColor;
        this.containerContentColor = containerContentColor;
        this.focusable = focusable;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The second argument is never read, and the replayed call always has the lowest bit of
        // changed set, whatever value was stored.
        LazyFactory.RenderOverlay(visible, modifier, label, color, contentColor, scrimColor, dismissible, onDismiss, containerColor, containerContentColor, focusable, content, (Composer) composer, changed | 1);
        // Returns Unit to fit the two-argument function shape it implements.
        return Unit.INSTANCE;
    }
}
