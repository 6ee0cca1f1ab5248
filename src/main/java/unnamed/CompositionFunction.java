/*
 * Packs the arguments of one of two composable calls so they can be run later with a composer, and
 * the constructor used decides which one. Mode 0 draws a toolbar through Constants3.renderToolbar,
 * with payload holding the content lambda. Mode 1 draws an item through
 * EditorComposables.renderItem, with payload holding the item text. Both pass the stored flags,
 * with bit 0 set, through ChangedFlags.update, and pass the stored defaults unchanged.
 */
package unnamed;

import kotlin.Unit;

public final class CompositionFunction implements SuspendFunction2 {
    /**
     * Only 0 or 1 is ever set, and any value other than 0 takes the item branch in invoke.
     */
    public final int mode;
    public final Object payload;
    public final boolean enabled;
    public final Action listener;
    public final Callback owner;
    public final int flags;
    public final int changedBits;

    public CompositionFunction(String itemText, boolean canUndoRedo, Action onItemClick, Callback onLongClick, int changed, int defaults) {
        this.mode = 1;
        this.payload = itemText;
        this.enabled = canUndoRedo;
        this.listener = onItemClick;
        this.owner = onLongClick;
        this.flags = changed;
        this.changedBits = defaults;
    }

    public CompositionFunction(Callback onInsert, Action onLeft, boolean enabled, Action4 content, int changed, int defaults) {
        this.mode = 0;
        this.owner = onInsert;
        this.listener = onLeft;
        this.enabled = enabled;
        this.payload = content;
        this.flags = changed;
        this.changedBits = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Object payload = this.payload;
        switch (mode) {
            case 0:
                Action4 content = (Action4) payload;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is forced on before the update, so stored flags of 6 are passed as 7.
                Constants3.renderToolbar(this.owner, this.listener, this.enabled, content, composer, ChangedFlags.update(flags | 1), this.changedBits);
                return unit;
            default:
                String itemText = (String) payload;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                EditorComposables.renderItem(itemText, this.enabled, this.listener, this.owner, composer2, ChangedFlags.update(flags | 1), this.changedBits);
                return unit;
        }
    }
}
