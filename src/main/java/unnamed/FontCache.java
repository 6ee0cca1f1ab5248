/*
 * Keeps a SparseArray keyed cache that starts with one TransformEntry, which holds the given
 * transform and action under the given key; getCache returns that array.
 */
package unnamed;

import android.util.SparseArray;

public final class FontCache extends KeyedCache {

   public final SparseArray cache;

   public FontCache(Action5 action, Transform transform, int key) {
      super(0);
      this.cache = new SparseArray(4);
      this.cache.put(key, new TransformEntry(transform, action));
   }

   @Override
   public final SparseArray getCache() {
      return this.cache;
   }
}
