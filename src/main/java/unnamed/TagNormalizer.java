package unnamed;

import java.util.Locale;

/** A tag as the settings keep it: trimmed, in lower case. */
public final class TagNormalizer {
    public static String normalize(String tag) {
        return tag.trim().toLowerCase(Locale.ROOT);
    }
}
