package unnamed;

/**
 * Exposes a MetadataRepo so callers need no concrete holder.
 */
public interface StateHolder {
    MetadataRepo getState();
}
