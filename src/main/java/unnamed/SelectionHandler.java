/*
 * Action that, when invoked, writes the record's name into the shared selection state. It also
 * holds the click handler, callbacks, list state and entries, but invoke reads only record and
 * selection.
 */
package unnamed;

import java.util.List;

/** A record row's tag: selects the record, by name, in the selection state (label). */
public final class SelectionHandler implements Action {
    public final ClickHandler value;
    public final ResourceRecord record;
    public final Transform onValueChange;
    public final Transform onEntryAction;
    public final Transform onError;
    public final ListState state;
    public final List entries;
    public final MutableState selection;

    public SelectionHandler(ClickHandler value, ResourceRecord record, Transform onValueChange, Transform onEntryAction,
            Transform onError, ListState state, List entries, MutableState selection) {
        this.value = value;
        this.record = record;
        this.onValueChange = onValueChange;
        this.onEntryAction = onEntryAction;
        this.onError = onError;
        this.state = state;
        this.entries = entries;
        this.selection = selection;
    }

    @Override
    public Object invoke() {
        // The stored value is the record's name rather than the record, so any later lookup must
        // go by name.
        this.selection.setValue(this.record.name);
        // Returns Kotlin's Unit singleton, the result a Unit-returning Kotlin lambda gives back.
        return kotlin.Unit.INSTANCE;
    }
}
