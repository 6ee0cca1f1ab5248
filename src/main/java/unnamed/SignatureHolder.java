package unnamed;

/** A method that can give its signature token (name, return type and parameter types) and its type token (without the name). */
public interface SignatureHolder {
    SignatureData toMethodSignature();

    SignatureKey toKey();
}
