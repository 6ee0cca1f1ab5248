package unnamed;

/**
 * One scheduled download of a content item: its job key ("content key:mode"), the content, the
 * mode, the options it runs with and its progress metadata.
 */
public final class ResourceDescriptor {
    public final String key;
    public final ContentDescriptor content;
    public final Mode mode;
    public final Options3 options;
    public final Meta meta;

    public ResourceDescriptor(String key, ContentDescriptor content, Mode mode, Options3 options, Meta meta) {
        this.key = key;
        this.content = content;
        this.mode = mode;
        this.options = options;
        this.meta = meta;
    }

    @Override
    public String toString() {
        return "ResourceDescriptor(key=" + key + ", mode=" + mode + ')';
    }
}
