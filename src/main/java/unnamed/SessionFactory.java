/*
 * Returns a new DefaultSession for every call after requiring a non-null config.
 */
package unnamed;

import java.util.Objects;

public final class SessionFactory implements SessionProvider {
    @Override
    public Session createSession(Config config, LinkedMapCopy linkedMapCopy) {
        Objects.requireNonNull(config);
        return new DefaultSession();
    }
}
