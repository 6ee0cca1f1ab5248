package unnamed;

/**
 * Declares no members; tags the holders of the security manager flag.
 */
public interface SecurityHook {
}
