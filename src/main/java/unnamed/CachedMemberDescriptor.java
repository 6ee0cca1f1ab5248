/*
 * Wraps a generic supertype that is loaded on demand. Annotations come from the annotation holder
 * and the erasure from the loader. The delegate is resolved through the loader with the stored key
 * and then kept in a transient cache.
 */
package unnamed;

public final class CachedMemberDescriptor extends DelegatingCollection {
   public transient MemberContainer.GenericSuperType cachedValue;
   public final MemberContainer.GenericSuperType loader;
   public final Visitor key;
   public final AnnotationHolder annotationHolder;

   public CachedMemberDescriptor(MemberContainer.GenericSuperType loader, Visitor key, AnnotationHolder annotationHolder) {
      this.loader = loader;
      this.key = key;
      this.annotationHolder = annotationHolder;
   }

   @Override
   public final Annotatable getDeclaredAnnotations() {
      return this.annotationHolder.getDeclaredAnnotations();
   }

   @Override
   public final MemberContainer.GenericSuperType getDelegate() {
      MemberContainer.GenericSuperType resolved;
      // Once a value is cached, the loader is not asked again. If the loader returns null, the
      // cache stays empty and the next call tries to load again.
      if (this.cachedValue != null) {
         resolved = null;
      } else {
         resolved = (MemberContainer.GenericSuperType)this.loader.accept(this.key);
      }

      if (resolved == null) {
         return this.cachedValue;
      }
      this.cachedValue = resolved;
      return resolved;
   }

   @Override
   public final MemberContainer getErasure() {
      return this.loader.getErasure();
   }
}
