package unnamed;

import java.util.Locale;

/** Lower-casing with a null check labelled by a hidden key. */
public final class CaseUtil {
    private CaseUtil() {
    }

    public static String toLowerChecked(String text, Locale locale, long labelKey) {
        if (text == null) {
            throw new NullPointerException(StringDecoder.decodeString(labelKey));
        }
        return text.toLowerCase(locale);
    }
}
