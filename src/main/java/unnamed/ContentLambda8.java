/*
 * Holds every argument of one EditorComposables.renderSection call so that invoking it with a
 * composer repeats that exact call. Both change masks go through BitMaskUtil.updateChangedFlags
 * before the call, and defaults is passed on as it was captured. The changedArg passed to invoke
 * is ignored in favour of the captured masks.
 */
package unnamed;

/** The restart block of EditorComposables.renderSection: the same call again. */
public final class ContentLambda8 implements SuspendFunction2 {
    /**
     * All fields are final and set once in the constructor; invoke only reads them, so each replay
     * uses the same values as the first call.
     */
    final String title;
    final String subtitle;
    final boolean expanded;
    final boolean canMoveUp;
    final boolean canMoveDown;
    final Action onOpen;
    final Action onToggle;
    final Action onExtra;
    final Action onRemove;
    final Action onMoveUp;
    final Action onMoveDown;
    final String badge;
    final Action onBadge;
    final int changed;
    final int changed1;
    final int defaults;

    public ContentLambda8(String title, String subtitle, boolean expanded, boolean canMoveUp, boolean canMoveDown,
            Action onOpen, Action onToggle, Action onExtra, Action onRemove, Action onMoveUp, Action onMoveDown,
            String badge, Action onBadge, int changed, int changed1, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.expanded = expanded;
        this.canMoveUp = canMoveUp;
        this.canMoveDown = canMoveDown;
        this.onOpen = onOpen;
        this.onToggle = onToggle;
        this.onExtra = onExtra;
        this.onRemove = onRemove;
        this.onMoveUp = onMoveUp;
        this.onMoveDown = onMoveDown;
        this.badge = badge;
        this.onBadge = onBadge;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only the first mask gets bit 0 set before updating: for example, changed 4 becomes 5,
        // while changed1 is updated as it is.
        EditorComposables.renderSection(this.title, this.subtitle, this.expanded, this.canMoveUp, this.canMoveDown,
                this.onOpen, this.onToggle, this.onExtra, this.onRemove, this.onMoveUp, this.onMoveDown, this.badge,
                this.onBadge, (Composer) composer, BitMaskUtil.updateChangedFlags(this.changed | 1),
                BitMaskUtil.updateChangedFlags(this.changed1), this.defaults);
        // Always returns Unit, whatever renderSection did.
        return kotlin.Unit.INSTANCE;
    }
}
