package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The colours a theme picker card shows for a theme. A theme's palette is registered under its key
 * (a PageEntry's subtitle, or a PageNode); a key with no palette shows the default light scheme.
 */
public final class EntryDetailsFactory {
    public static final ConcurrentHashMap<Object, EntryDetails> palettes = new ConcurrentHashMap<>();
    public static final DetailsProbe probeKinds = EntryDetailsFactory::detailsOf;

    private EntryDetailsFactory() {
    }

    public static void register(Object key, EntryDetails details) {
        palettes.put(key, details);
    }

    public static EntryDetails detailsOf(Object key) {
        Object lookup = key instanceof PageEntry ? ((PageEntry) key).subtitle : key;
        EntryDetails details = lookup == null ? null : palettes.get(lookup);
        if (details == null && key instanceof PageNode) {
            details = palettes.get(((PageNode) key).subtitle);
        }
        return details != null ? details : fromPalette(ThemeDefaults.defaultLightPalette(), false);
    }

    /** Accent, card background, outline, text, two more swatches and the secondary text of a scheme. */
    public static EntryDetails fromPalette(ColorPalette palette, boolean highlighted) {
        return new EntryDetails(palette.getPrimary(), palette.getSurface(), palette.getOutline(),
                palette.getOnSurface(), palette.getSecondary(), palette.getTertiary(),
                palette.getOnSurfaceVariant(), highlighted);
    }
}
