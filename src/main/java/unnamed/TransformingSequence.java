/*
 * Each iterator handed out reads the underlying sequence and passes an element through transformer
 * only when next is called, so nothing is transformed ahead of time.
 */
package unnamed;

import java.util.Iterator;

/** The elements of sequence, each passed through transformer as it is read. */
public final class TransformingSequence implements kotlin.sequences.Sequence {
    public final kotlin.sequences.Sequence sequence;
    public final Transform transformer;
    /** Same as sequence and transformer. */
    public final kotlin.sequences.Sequence source;
    public final Transform transform;

    public TransformingSequence(Object sequence, Transform transformer) {
        // The field holds what Sequences.of returns for the argument, not the argument itself.
        this.sequence = Sequences.of(sequence);
        this.transformer = transformer;
        this.source = this.sequence;
        this.transform = transformer;
    }

    @Override
    public Iterator iterator() {
        // Each call starts a fresh inner iterator, so two iterations never share a position.
        Iterator inner = sequence.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return inner.hasNext();
            }

            @Override
            public Object next() {
                return transformer.invoke(inner.next());
            }
        };
    }
}
