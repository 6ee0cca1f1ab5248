package unnamed;

/** A method that can give its signature token (name, return type and parameter types) and its type token (without the name). */
public interface SignatureHolder {
    SignatureData toMethodSignature();

    SignatureKey toKey();

    /** The modifiers the method is written with: implemented or abstract, widened to the given visibility. */
    int computeModifiers(boolean implemented, TargetType visibility);

    /** The generic signature, or null when the method has nothing generic. */
    String getShortLabel();
}
