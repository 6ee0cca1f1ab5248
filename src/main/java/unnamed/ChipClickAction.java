package unnamed;

import java.util.List;

/** A chip of the entry panel: its path goes into the value at the selection, as applyEdit inserts it (kind 1). */
public final class ChipClickAction implements Action {
    public final ScrollSettings chip;
    public final ClickHandler value;
    public final Transform onValueChange;
    public final Transform onError;
    public final ListState state;
    public final List chips;
    public final int kind;

    public ChipClickAction(ScrollSettings chip, ClickHandler value, Transform onValueChange, Transform onError,
            ListState state, List chips, int kind) {
        this.chip = chip;
        this.value = value;
        this.onValueChange = onValueChange;
        this.onError = onError;
        this.state = state;
        this.chips = chips;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        EditorComposables.applyEdit(this.value, this.onValueChange, this.onError, this.state, this.chips, this.chip.path);
        return kotlin.Unit.INSTANCE;
    }
}
