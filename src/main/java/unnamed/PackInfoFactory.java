/*
 * Maps a cache entry to a PackInfo by copying each field in order. Only the tag passes through a
 * locale step using the root locale, and the serializer is one shared instance.
 */
package unnamed;

import java.util.Locale;

public final class PackInfoFactory {
    public static PackInfo create(CacheEntry d) {
        StringTable.resolve(-3335256756767130350L);
        {
            return new PackInfo(d.id, d.title, d.summary, d.owner,
                    d.source, StringBuilderUtil.applyLocale(d.tag, Locale.ROOT, -3335256778241966830L),
                    d.icon, d.content, d.size, d.createdAt,
                    d.updatedAt);
        }
    }

    public final ValueSerializer serializer() {
        return PackInfoSerializer.INSTANCE;
    }
}
