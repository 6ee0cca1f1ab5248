package unnamed;

/** A session that a SessionProvider creates for one value; no caller reads a member of it. */
public interface ProviderSession {
}
