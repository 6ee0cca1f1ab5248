/*
 * Lazily filters a sequence. Each iterator reads ahead one item from the inner sequence's iterator
 * and yields only the items whose predicate result equals sendWhenTrue.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The elements of sequence for which predicate gives sendWhenTrue. */
public final class FilteredSequence implements kotlin.sequences.Sequence {
    public final kotlin.sequences.Sequence sequence;
    public final boolean sendWhenTrue;
    public final Transform predicate;

    public FilteredSequence(Object sequence, boolean sendWhenTrue, Transform predicate) {
        this.sequence = Sequences.of(sequence);
        this.sendWhenTrue = sendWhenTrue;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        Iterator inner = sequence.iterator();
        return new Iterator() {
            Object next;
            // -1 means nothing has been looked ahead yet, 1 means next holds a matching item, and
            // 0 means the inner iterator is exhausted; hasNext calls advance only from -1.
            int state = -1;

            private void advance() {
                while (inner.hasNext()) {
                    Object item = inner.next();
                    // The predicate must return a Boolean. With sendWhenTrue false, this keeps the
                    // items the predicate rejects.
                    if ((Boolean) predicate.invoke(item) == sendWhenTrue) {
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
                // Clearing next and going back to -1 makes the next hasNext look ahead again.
                next = null;
                state = -1;
                return item;
            }
        };
    }
}
