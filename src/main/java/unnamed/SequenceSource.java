package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** Sequence over a source: kind 1 an Iterable, kind 5 a single element. */
public final class SequenceSource implements rh0 {
    public final int kind;
    public final Object source;

    public SequenceSource(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        if (kind == 5) {
            return Collections.singletonList(source).iterator();
        }
        return ((Iterable) source).iterator();
    }
}
