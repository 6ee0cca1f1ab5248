package unnamed;

import java.util.List;

/** A record row's name: its url goes into the value at the selection, as applyEdit inserts it. */
public final class RecordInsertAction implements Action {
    public final ResourceRecord record;
    public final Transform onEntryAction;
    public final ClickHandler value;
    public final Transform onValueChange;
    public final Transform onError;
    public final ListState state;
    public final List chips;

    public RecordInsertAction(ResourceRecord record, Transform onEntryAction, ClickHandler value, Transform onValueChange,
            Transform onError, ListState state, List chips) {
        this.record = record;
        this.onEntryAction = onEntryAction;
        this.value = value;
        this.onValueChange = onValueChange;
        this.onError = onError;
        this.state = state;
        this.chips = chips;
    }

    @Override
    public Object invoke() {
        EditorComposables.applyEdit(this.value, this.onValueChange, this.onError, this.state, this.chips, this.record.url);
        return kotlin.Unit.INSTANCE;
    }
}
