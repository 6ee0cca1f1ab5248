/*
 * Holds a ResolvedSource in a final field behind the SourceProvider interface.
 */
package unnamed;

public final class WrappedSource implements SourceProvider {
   public final ResolvedSource source;

   public WrappedSource(ResolvedSource source) {
      this.source = source;
   }
}
