/*
 * Creates three context keys once, when the class loads. The third key is built from the second,
 * so the second must be created first.
 */
package unnamed;

public abstract class Dispatchers3 {
   public static final CoroutineContextKey ioContext;
   public static final CoroutineContextKey mainContext;
   public static final CoroutineContextKey defaultContext;

   static {
      CoroutineContextKey key = ContextFactory.createKey();
      ioContext = key;
      key = ContextFactory.createKey();
      mainContext = key;
      key = ContextFactory.createContext(key);
      defaultContext = key;
   }
}
