package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** The sequence with no elements. */
public final class EmptyFlow implements kotlin.sequences.Sequence {
    public static final EmptyFlow INSTANCE = new EmptyFlow();

    private EmptyFlow() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }
}
