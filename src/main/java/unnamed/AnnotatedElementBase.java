/*
 * Subclasses supply an annotation source; declared annotations come from that source cast to
 * SecurityAwareBase.
 */
package unnamed;

public abstract class AnnotatedElementBase extends AbstractLazyCollection {
   @Override
   public final Annotatable getDeclaredAnnotations() {
      return ( (SecurityAwareBase) this.getAnnotationSource() ).toPath();
   }

   public abstract PathOperations getAnnotationSource();
}
