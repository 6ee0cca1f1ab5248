/*
 * Maps lazily: each next pulls one source element and returns transform's result for it, so the
 * transform runs once per element actually read.
 */
package unnamed;

import java.util.Iterator;

/** Iterates a source, handing out each element as the transform maps it. */
public final class TransformingIterator implements Iterator {
    public final Iterator source;
    public final kotlin.jvm.functions.Function1 transform;

    public TransformingIterator(Iterator source, kotlin.jvm.functions.Function1 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return transform.invoke(source.next());
    }

    @Override
    public void remove() {
        // The iterator is read-only, so removal always throws.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
