/*
 * create returns a new Token2 on every call; none is cached.
 */
package unnamed;

public abstract class TokenFactory {
   static {
      new Token2(0);
   }

   public static final Token2 create() {
      return new Token2(6);
   }
}
