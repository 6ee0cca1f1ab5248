package unnamed;

/**
 * ordinal() follows declaration order, so reordering changes any stored ordinals.
 */
public enum SecureSetting {
    Inherit,
    SecureOn,
    SecureOff;


}
