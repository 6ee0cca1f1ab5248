package unnamed;

import dev.pelrivio.core.features.api.core.PelrivioMediaApi;

/**
 * Sets up the matcher for the host media service's path method (kind 0): one String parameter,
 * returning an object.
 */
public final class MediaMethodFilter implements Transform {
    public final PelrivioMediaApi media;
    public final int kind;

    public MediaMethodFilter(PelrivioMediaApi media, int kind) {
        this.media = media;
        this.kind = kind;
    }

    @Override
    public Object transform(Object value) {
        CertificateExtensionConfig config = (CertificateExtensionConfig) value;
        config.setEntries(ProviderLoader.provider.create(String.class));
        config.minPathLength = 1;
        config.extra = ProviderLoader.provider.create(Object.class);
        return kotlin.Unit.INSTANCE;
    }
}
