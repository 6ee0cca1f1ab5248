/*
 * A shared one-argument function object that calls declaresDefaultValue() on its argument and
 * returns the boolean result boxed.
 */
package unnamed;

public final class DeclaresDefaultValueReference extends BaseLambda implements Transform {
   public static final DeclaresDefaultValueReference INSTANCE;

   public DeclaresDefaultValueReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object transform(final Object p) {
      ((DefaultValueDeclarer)p).getClass();
      return ((DefaultValueDeclarer)p).declaresDefaultValue();
   }

   static {
      // Arity 1, the declaring class, the method name and its JVM signature; "()Z" marks a
      // no-argument method returning boolean.
      INSTANCE = new DeclaresDefaultValueReference(1, DefaultValueDeclarer.class, "declaresDefaultValue", "declaresDefaultValue()Z", 0);
   }
}
