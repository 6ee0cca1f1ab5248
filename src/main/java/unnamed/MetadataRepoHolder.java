package unnamed;

/**
 * Exposes a MetadataRepo so callers need no concrete holder.
 */
public interface MetadataRepoHolder {
    MetadataRepo getState();
}
