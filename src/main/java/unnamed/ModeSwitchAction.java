package unnamed;

import java.util.List;

/**
 * Selects the entry panel's third mode (the text renderPanel compares that item with, same key) and
 * starts its first draft from the field's text when the draft is still empty.
 */
public final class ModeSwitchAction implements Action {
    public final ClickHandler value;
    public final MutableState primaryDraft;
    public final MutableState secondaryDraft;
    public final ListState state;
    public final List chips;
    public final MutableState tertiaryDraft;
    public final MutableState modeState;

    public ModeSwitchAction(ClickHandler value, MutableState primaryDraft, MutableState secondaryDraft, ListState state,
            List chips, MutableState tertiaryDraft, MutableState modeState) {
        this.value = value;
        this.primaryDraft = primaryDraft;
        this.secondaryDraft = secondaryDraft;
        this.state = state;
        this.chips = chips;
        this.tertiaryDraft = tertiaryDraft;
        this.modeState = modeState;
    }

    @Override
    public Object invoke() {
        if (String.valueOf(this.primaryDraft.getValue()).isEmpty()) {
            this.primaryDraft.setValue(this.value.text);
        }
        this.modeState.setValue(StringPool.decode(-3334827642289619694L));
        return kotlin.Unit.INSTANCE;
    }
}
