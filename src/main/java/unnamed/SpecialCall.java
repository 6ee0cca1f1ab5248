package unnamed;

/**
 * The special (super) call of a method on a type as a step of generated code: the method (key),
 * the type the call is made on (target), and withPath, the same call if the method has the given
 * type token (NoSpecialCall.INSTANCE if not).
 */
public interface SpecialCall extends TypeLookup {
    SignatureTarget getKey();

    MemberContainer getTarget();

    SpecialCall withPath(SignatureKey path);
}
