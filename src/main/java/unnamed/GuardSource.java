package unnamed;

/** What a repeat guard watches: the key of the current request. */
public interface GuardSource {
    Object currentKey();
}
