package unnamed;

public final class SlotTable {
    public int count;
    public final ExecutionContext source;
    public final Object[] values;
    public final ContextElement[] entries;

    /**
     * Both arrays get the same capacity i, and count starts at zero.
     */
    public SlotTable(int i, ExecutionContext executionContext) {
        this.source = executionContext;
        this.values = new Object[i];
        this.entries = new ContextElement[i];
    }
}
