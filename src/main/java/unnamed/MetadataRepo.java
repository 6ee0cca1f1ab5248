package unnamed;

import android.graphics.Typeface;

/** Loaded emoji metadata: the emoji typeface and the metadata list read from its font. */
public final class MetadataRepo {
    public final Typeface typeface;
    public final Object metadataList;

    public MetadataRepo(Typeface typeface, Object metadataList) {
        this.typeface = typeface;
        this.metadataList = metadataList;
    }
}
