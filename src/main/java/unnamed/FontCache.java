package unnamed;

public final class FontCache extends StatusBase {

   public final Bounds2 cache;

   /**
    * The cache starts with a single entry, under key, pairing transform with action.
    */
   public FontCache(Action5 action, Transform transform, int key) {
      super(0);
      this.cache = new Bounds2(4);
      this.cache.put(key, new TransformEntry(transform, action));
   }

   @Override
   public final Bounds2 getCache() {
      return this.cache;
   }
}
