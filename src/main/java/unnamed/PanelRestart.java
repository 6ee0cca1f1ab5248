/*
 * Keeps every argument of one EditorComposables.renderPanel pass so the composer can run that pass
 * again. invoke passes all of them back unchanged, with only the composer replaced. The changedArg
 * given to invoke is not read; the stored mask is used instead.
 */
package unnamed;

import java.util.List;

/** The restart block of EditorComposables.renderPanel: the same call again. */
public final class PanelRestart implements SuspendFunction2 {
    final ClickHandler value;
    final Transform onValueChange;
    final List entries;
    final List chips;
    final Action5 onSubmit;
    final Transform onOptionSelected;
    final Transform onOptionChanged;
    final SuspendFunction2 onOptionPair;
    final Transform onEntryAction;
    final Action5 onCardSubmit;
    final Transform onCardChange;
    final Transform onCardUpdate;
    final SuspendFunction2 onCardPair;
    final Transform onError;
    final ListState state;
    /**
     * The change mask of the recorded pass; a restart sets its lowest bit before passing it on.
     */
    final int changed;

    public PanelRestart(ClickHandler value, Transform onValueChange, List entries, List chips, Action5 onSubmit,
            Transform onOptionSelected, Transform onOptionChanged, SuspendFunction2 onOptionPair, Transform onEntryAction,
            Action5 onCardSubmit, Transform onCardChange, Transform onCardUpdate, SuspendFunction2 onCardPair, Transform onError,
            ListState state, int changed) {
        // Each constructor parameter is stored as given, with no copy, so the lists entries and
        // chips are the same objects the recorded pass saw.
        this.value = value;
        this.onValueChange = onValueChange;
        this.entries = entries;
        this.chips = chips;
        this.onSubmit = onSubmit;
        this.onOptionSelected = onOptionSelected;
        this.onOptionChanged = onOptionChanged;
        this.onOptionPair = onOptionPair;
        this.onEntryAction = onEntryAction;
        this.onCardSubmit = onCardSubmit;
        this.onCardChange = onCardChange;
        this.onCardUpdate = onCardUpdate;
        this.onCardPair = onCardPair;
        this.onError = onError;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The arguments must stay in renderPanel's parameter order. The mask is ORed with 1 and
        // then passed through BitMaskUtil.updateChangedFlags; for example, a stored mask of 6
        // becomes 7 before that call. The method always returns Unit.
        EditorComposables.renderPanel(this.value, this.onValueChange, this.entries, this.chips, this.onSubmit,
                this.onOptionSelected, this.onOptionChanged, this.onOptionPair, this.onEntryAction, this.onCardSubmit,
                this.onCardChange, this.onCardUpdate, this.onCardPair, this.onError, this.state, (Composer) composer,
                BitMaskUtil.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
