/*
 * Hands out a new WeakIterator on each iterator() call and registers it in a WeakHashMap, so the
 * garbage collector can drop registered iterators once nothing else references them.
 */
package unnamed;

import java.util.Iterator;
import java.util.WeakHashMap;

public final class WeakIterable implements Iterable {
   /**
    * The iterators are the keys; the Boolean.FALSE values are never read in this class.
    */
   public final WeakHashMap iterators = new WeakHashMap<>();

   @Override
   public Iterator iterator() {
      WeakIterator iterator = new WeakIterator();
      this.iterators.put(iterator, Boolean.FALSE);
      return iterator;
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof WeakIterable)) {
         return false;
      } else {
         WeakIterable iterable = (WeakIterable)other;
         this.iterator();
         iterable.iterator();
         return true;
      }
   }

   @Override
   public int hashCode() {
      this.iterator();
      return 0;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("[");
      this.iterator();
      return builder.append("]").toString();
   }
}
