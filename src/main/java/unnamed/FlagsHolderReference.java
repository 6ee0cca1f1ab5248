/*
 * Reads and writes FlagsHolder.flags through get and set on whatever FlagsHolder is passed as
 * owner.
 */
package unnamed;

public final class FlagsHolderReference extends PropertyReference {
   /**
    * A property reference to the "flags" field, with its name and getter signature.
    */
   public static final FlagsHolderReference INSTANCE = new FlagsHolderReference(0, FlagsHolder.class, "flags",
         "getFlags$kotlin_metadata()I");

   @Override
   public final Object get(Object owner) {
      return ((FlagsHolder) owner).flags;
   }

   /**
    * Any Number is accepted and cut to an int by intValue, so a Long or Double is narrowed.
    */
   @Override
   public final void set(Object owner, Object value) {
      ((FlagsHolder) owner).flags = ((Number) value).intValue();
   }

   public FlagsHolderReference(int flags, Class ownerClass, String name, String signature) {
      super(flags, ownerClass, name, signature);
   }
}
