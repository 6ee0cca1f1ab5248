package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The progress of the project scan: the scanner emits each ScanProgress here (current), and flag
 * tells whether the last scan has finished (false while one runs).
 */
public final class ScanMonitor implements FlowCollector<Object> {
    public final LongStore flag = new LongStore(Boolean.FALSE);
    public final LongStore current = new LongStore(null);

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        this.current.setValue(value);
        return Unit.INSTANCE;
    }
}
