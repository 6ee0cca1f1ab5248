/*
 * Holds two parallel arrays of one fixed length for values and context elements, tied to a source
 * context, plus a count field this class leaves unchanged.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SlotTable {
    public int count;
    public final CoroutineContext source;
    public final Object[] values;
    public final CoroutineContext.Element[] entries;

    public SlotTable(int i, CoroutineContext executionContext) {
        this.source = executionContext;
        this.values = new Object[i];
        this.entries = new CoroutineContext.Element[i];
    }
}
