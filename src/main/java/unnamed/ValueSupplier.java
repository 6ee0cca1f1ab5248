/*
 * Looks up a permission name from a PrimitiveKind holder when invoked. The constructor's kind
 * chooses which holder field is the key.
 */
package unnamed;

public final class ValueSupplier implements Action {
   public final int kind;
   public final PrimitiveKind holder;

   public ValueSupplier(PrimitiveKind holder, int kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0 -> {
            // Kind 0 uses the holder's kind as the key, and any other kind uses its name.
            return PermissionName.INSTANCE.lookup(holder.kind);
         }
         default -> {
            return PermissionName.INSTANCE.lookup(holder.name);
         }
      }
   }

   public final Object get() {
      return invoke();
   }
}
