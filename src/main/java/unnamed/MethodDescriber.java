/*
 * Shared function object that turns a reflected Method into its generic signature string.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodDescriber extends BaseLambda implements Transform {
  public static final MethodDescriber INSTANCE = new MethodDescriber(1, Method.class,
      StringDecoder.decodeString(-3336147305351054062L),
      StringDecoder.decodeString(-3336147374070530798L), 0);

  @Override
  public final Object apply(Object value) {
    // Any input other than a Method throws ClassCastException.
    Method method = (Method) value;
    return method.toGenericString();
  }

  public MethodDescriber(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
