/*
 * Wraps an element sequence with a transform and makes it iterable. The kind passed at
 * construction picks the iterator. Kind 0 maps source elements lazily through the transform. Every
 * other kind hands the whole wrapper to a dedicated iterator.
 */
package unnamed;

import java.util.Iterator;

public final class FlowTransform implements ElementSequence {
    public final int kind;
    public final ElementSequence source;
    public final Transform transform;

    public FlowTransform(ElementSequence sequence, Transform transform, int kind) {
        this.kind = kind;
        // The getClass call is a non-null check that throws if its target is null. Kind 1 checks
        // the sequence, while every other kind checks the transform instead.
        switch (kind) {
            case 1:
                sequence.getClass();
                this.source = sequence;
                this.transform = transform;
                return;
            default:
                transform.getClass();
                this.source = sequence;
                this.transform = transform;
                return;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // A fresh iterator over the source is made on each call, so the flow can be
                // iterated more than once only if the source allows it.
                return new TransformingIterator(this.source.iterator(), this.transform);
            default:
                return new FlowTransformIterator(this);
        }
    }
}
