/*
 * Read-only iterator that lazily applies a sequence's transform to each element of that sequence's
 * underlying source.
 */
package unnamed;

import java.util.Iterator;

public final class MappingIterator implements Iterator, Annotation2 {
   public final TransformingSequence source;
   public final Iterator delegate;

   public MappingIterator(TransformingSequence source) {
      this.source = source;
      this.delegate = source.source.iterator();
   }

   @Override
   public final boolean hasNext() {
      return this.delegate.hasNext();
   }

   @Override
   public final Object next() {
      // The transform runs once per next call, never in hasNext, and its results are not cached.
      return this.source.transform.invoke(this.delegate.next());
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
