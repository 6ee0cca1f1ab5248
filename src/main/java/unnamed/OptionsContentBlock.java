package unnamed;

import java.util.List;

/** The entry panel's options section: one item per entry; choosing one selects it (entryState) and reports it. */
public final class OptionsContentBlock implements TriFunction {
    final MutableState optionsState;
    final List entries;
    final ListState state;
    final List chips;
    final ClickHandler value;
    final Transform onValueChange;
    final Transform onError;
    final Transform onEntryAction;
    final Transform onOptionChanged;
    final MutableState primaryDraft;
    final MutableState secondaryDraft;
    final MutableState tertiaryDraft;
    final MutableState mode;
    final Transform onOptionSelected;
    final SuspendFunction2 onOptionPair;
    final MutableState entryState;
    final int kind;

    public OptionsContentBlock(MutableState optionsState, List entries, ListState state, List chips, ClickHandler value,
            Transform onValueChange, Transform onError, Transform onEntryAction, Transform onOptionChanged,
            MutableState primaryDraft, MutableState secondaryDraft, MutableState tertiaryDraft, MutableState mode,
            Transform onOptionSelected, SuspendFunction2 onOptionPair, MutableState entryState, int kind) {
        this.optionsState = optionsState;
        this.entries = entries;
        this.state = state;
        this.chips = chips;
        this.value = value;
        this.onValueChange = onValueChange;
        this.onError = onError;
        this.onEntryAction = onEntryAction;
        this.onOptionChanged = onOptionChanged;
        this.primaryDraft = primaryDraft;
        this.secondaryDraft = secondaryDraft;
        this.tertiaryDraft = tertiaryDraft;
        this.mode = mode;
        this.onOptionSelected = onOptionSelected;
        this.onOptionPair = onOptionPair;
        this.entryState = entryState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        for (Object element : this.entries) {
            NamedEntry entry = (NamedEntry) element;
            composer.startMovableGroup(-1933851591, entry.name);
            EditorComposables.renderItem(entry.name, ObjectUtils.areEqual(entry.name, this.entryState.getValue()), () -> {
                this.entryState.setValue(entry.name);
                this.onOptionSelected.invoke(entry);
                return kotlin.Unit.INSTANCE;
            }, null, composer, 0, 8);
            composer.endMovableGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
