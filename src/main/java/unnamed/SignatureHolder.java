package unnamed;

/** A method that can give its signature token: name, return type and parameter types. */
public interface SignatureHolder {
    SignatureData toMethodSignature();
}
