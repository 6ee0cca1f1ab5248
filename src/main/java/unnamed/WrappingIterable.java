/*
 * A lazy sequence of the elements of source whose key, from keySelector, has not appeared earlier.
 * Each iterator has its own seen set, so a second iteration starts over. It looks one element
 * ahead only when hasNext or next asks.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The elements of source whose key (keySelector applied to the element) was not seen before, in
 * order (kotlin's distinctBy sequence). kind is kept for the callers; 0 is the only kind.
 */
public final class WrappingIterable implements kotlin.sequences.Sequence {
    public final kotlin.sequences.Sequence source;
    public final Transform keySelector;
    public final int kind;

    public WrappingIterable(Object source, Object keySelector, int kind) {
        this.source = Sequences.of(source);
        this.keySelector = FlowUtils.transformOf(keySelector);
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        Iterator inner = source.iterator();
        HashSet seen = new HashSet();
        return new Iterator() {
            Object next;
            // -1 means the next element has not been looked for yet, 1 means next holds one, and 0
            // means source is exhausted.
            int state = -1;

            private void advance() {
                while (inner.hasNext()) {
                    Object item = inner.next();
                    // HashSet.add returns false for a key already seen; with key = length, "a",
                    // "bb", "c" yields only "a" and "bb".
                    if (seen.add(keySelector.invoke(item))) {
                        next = item;
                        state = 1;
                        return;
                    }
                }
                state = 0;
            }

            @Override
            public boolean hasNext() {
                if (state == -1) {
                    advance();
                }
                return state == 1;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                Object item = next;
                // Resetting state to -1 makes the following hasNext search again.
                next = null;
                state = -1;
                return item;
            }
        };
    }
}
