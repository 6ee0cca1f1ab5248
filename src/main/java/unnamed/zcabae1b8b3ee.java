package unnamed;

public final class zcabae1b8b3ee extends PropertyReference {
   /**
    * A property reference to the "flags" field, with its name and getter signature.
    */
   public static final zcabae1b8b3ee zc00a30c63636 = new zcabae1b8b3ee(0, FlagsHolder.class, "flags",
         "getFlags$kotlin_metadata()I");

   @Override
   public final Object get(Object owner) {
      return ((FlagsHolder) owner).flags;
   }

   @Override
   public final void set(Object owner, Object value) {
      ((FlagsHolder) owner).flags = ((Number) value).intValue();
   }

   public zcabae1b8b3ee(int flags, Class ownerClass, String name, String signature) {
      super(flags, ownerClass, name, signature);
   }
}
