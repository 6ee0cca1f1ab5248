package unnamed;

public final class zcabae1b8b3ee extends z684721eb3a13 {
   /**
    * A property reference to the "flags" field, with its name and getter signature.
    */
   public static final zcabae1b8b3ee zc00a30c63636 = new zcabae1b8b3ee(0, z1e46a8c999d7.class, "flags",
         "getFlags$kotlin_metadata()I");

   @Override
   public final Object get(Object owner) {
      return ((z1e46a8c999d7) owner).z785e87d5af87;
   }

   @Override
   public final void z5652354eba0d(Object owner, Object value) {
      ((z1e46a8c999d7) owner).z785e87d5af87 = ((Number) value).intValue();
   }

   public zcabae1b8b3ee(int flags, Class ownerClass, String name, String signature) {
      super(flags, ownerClass, name, signature);
   }
}
