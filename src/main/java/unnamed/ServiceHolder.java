/*
 * A TypeWrapperBase that adds its own DefaultTypeRef per instance.
 */
package unnamed;

public final class ServiceHolder extends TypeWrapperBase {
   public final TypeRef helper;

   public ServiceHolder() {
      super();
      this.helper = new DefaultTypeRef();
   }
}
