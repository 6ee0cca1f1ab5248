/*
 * A composable content lambda for the entry panel's draft section. Each call emits one field per
 * draft state through PanelBlocks.stateField, then an icon button. The button's click reads all
 * three drafts at that moment and passes them, with chips, to onSubmit.
 */
package unnamed;

import java.util.List;

/** The entry panel's draft section: three text fields (the drafts) and a button submitting them with the chips. */
public final class ModeContentBlock implements TriFunction {
    public final MutableState secondaryDraft;
    public final MutableState tertiaryDraft;
    public final Action5 onSubmit;
    public final MutableState primaryDraft;
    public final ListState state;
    public final List chips;
    public final MutableState mode;
    public final int kind;

    public ModeContentBlock(MutableState secondaryDraft, MutableState tertiaryDraft, Action5 onSubmit, MutableState primaryDraft,
            ListState state, List chips, MutableState mode, int kind) {
        this.secondaryDraft = secondaryDraft;
        this.tertiaryDraft = tertiaryDraft;
        this.onSubmit = onSubmit;
        this.primaryDraft = primaryDraft;
        this.state = state;
        this.chips = chips;
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        PanelBlocks.stateField(this.primaryDraft, composer);
        PanelBlocks.stateField(this.secondaryDraft, composer);
        PanelBlocks.stateField(this.tertiaryDraft, composer);
        // The drafts are read inside the click lambda, not during composition. Text typed after
        // this composition is therefore what gets submitted, in primary, secondary, tertiary order
        // and followed by chips.
        PanelBlocks.iconButton(Icons.check(), () -> this.onSubmit.invoke(this.primaryDraft.getValue(),
                this.secondaryDraft.getValue(), this.tertiaryDraft.getValue(), this.chips), composer);
        return kotlin.Unit.INSTANCE;
    }
}
