package unnamed;

import java.util.Locale;
import java.util.Set;

/**
 * The image types ImageCache keeps: the three types addImage gives a file extension, by the same
 * hidden-string calls it compares with.
 */
public final class ImageTypes {
    public static final Set<String> SUPPORTED_MIME_TYPES = Set.of(
            StringDecoder.decodeString(-3335234551786210030L),
            StringDecoder.decodeString(-3335234599030850286L),
            StringDecoder.decodeString(-3335234508836537070L));

    private ImageTypes() {
    }

    /** The supported type named by mimeType (any case), or null for none or another type. */
    public static String of(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        String lower = mimeType.toLowerCase(Locale.ROOT);
        return SUPPORTED_MIME_TYPES.contains(lower) ? lower : null;
    }
}
