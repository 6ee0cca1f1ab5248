/*
 * Each call to iterator starts a fresh walk over sequence, so the flattened sequence can be
 * iterated more than once. Outer elements are pulled lazily, only when the current inner iterator
 * runs dry. A null transformer leaves elements as they are, and a null iteratorOf falls back to
 * Sequences.iteratorOf. The array constructor uses neither.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Flattening sequence: each element of sequence is turned by transformer into something that
 * iteratorOf turns into an iterator, and those iterators are walked one after the other.
 */
public final class ItemSequence implements kotlin.sequences.Sequence {
    public final kotlin.sequences.Sequence sequence;
    public final Transform transformer;
    public final Transform iteratorOf;

    public ItemSequence(Object sequence, Transform transformer, Transform iteratorOf) {
        this.sequence = Sequences.of(sequence);
        this.transformer = transformer;
        this.iteratorOf = iteratorOf;
    }

    /** The sequence of the array's elements. */
    public ItemSequence(Object[] items) {
        this(new LineSequence(1, Arrays.asList(items)), null, null);
    }

    @Override
    public Iterator iterator() {
        Iterator outer = sequence.iterator();
        return new Iterator() {
            Iterator current;

            // Loops past inner iterators that are empty. For outer elements [], [1], [], the first
            // is skipped, 1 is returned, and the next call skips the last one and reports false.
            private boolean ensure() {
                while (current == null || !current.hasNext()) {
                    if (!outer.hasNext()) {
                        return false;
                    }
                    Object element = outer.next();
                    if (transformer != null) {
                        element = transformer.invoke(element);
                    }
                    current = iteratorOf != null ? (Iterator) iteratorOf.invoke(element) : Sequences.iteratorOf(element);
                }
                return true;
            }

            // hasNext may advance the outer iterator, so calling it twice in a row yields the same
            // answer without losing elements.
            @Override
            public boolean hasNext() {
                return ensure();
            }

            @Override
            public Object next() {
                // Once every inner and outer element is used up, next throws
                // NoSuchElementException instead of returning null.
                if (!ensure()) {
                    throw new NoSuchElementException();
                }
                return current.next();
            }
        };
    }
}
