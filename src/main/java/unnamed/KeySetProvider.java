/*
 * Supplier that returns the union of one map's keys with one provider key set. Kind 0 pairs the
 * primary map with baseKeys, and any other kind pairs the secondary map with primaryKeys.
 */
package unnamed;

public final class KeySetProvider implements Action {
   public final int kind;
   public final KeyProvider provider;
   public final SourceMaps source;

   public KeySetProvider(SourceMaps source, KeyProvider provider, int kind) {
      this.kind = kind;
      this.source = source;
      this.provider = provider;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      KeyProvider provider = this.provider;
      SourceMaps source = this.source;
      switch (kind) {
         case 0:
            return CollectionUtil.union(source.primaryMap.keySet(), (Iterable) provider.baseKeys());
         default:
            return CollectionUtil.union(source.secondaryMap.keySet(), (Iterable) provider.primaryKeys());
      }
   }
}
