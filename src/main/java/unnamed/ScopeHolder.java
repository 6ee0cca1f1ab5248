/*
 * Parent-data provider that ignores the incoming data and returns itself, with its dirty flag and
 * combiner.
 */
package unnamed;

public final class ScopeHolder extends BaseTrack implements ParentDataProvider {
   public boolean dirty;
   public LongCombiner combiner;

   @Override
   public final Object apply(Object parentData) {
      return this;
   }
}
