package unnamed;

import java.security.PrivilegedAction;

/** Hands out the VersionResolver of this runtime; JavaVersion runs it privileged when the security manager is on. */
public enum PrivilegedVersionAction implements PrivilegedAction {
    INSTANCE;

    @Override
    public final Object run() {
        return (VersionResolver) () -> JavaVersion.bySpecification(Runtime.version().feature());
    }
}
