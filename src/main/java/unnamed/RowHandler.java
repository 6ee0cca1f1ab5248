package unnamed;

/**
 * A record row's edit action (kind 5): the draft fields take the record's name, url and id, and the
 * mode state switches to the draft section (the mode key the entry panel shows that section for).
 */
public final class RowHandler implements Action {
    public final ResourceRecord record;
    public final MutableState titleState;
    public final MutableState summaryState;
    public final MutableState source;
    public final MutableState selectedId;
    public final int kind;

    public RowHandler(ResourceRecord record, MutableState titleState, MutableState summaryState, MutableState source,
            MutableState selectedId, int kind) {
        this.record = record;
        this.titleState = titleState;
        this.summaryState = summaryState;
        this.source = source;
        this.selectedId = selectedId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.titleState.setValue(this.record.name);
        this.summaryState.setValue(this.record.url);
        this.source.setValue(this.record.id);
        this.selectedId.setValue(StringPool.decode(-3334827642289619694L));
        return kotlin.Unit.INSTANCE;
    }
}
