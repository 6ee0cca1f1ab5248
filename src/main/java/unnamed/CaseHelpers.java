package unnamed;

import java.util.Locale;

/** Kotlin's lowercase(locale); the key is the hidden name of the checked argument. */
public final class CaseHelpers {
    private CaseHelpers() {
    }

    public static String lowercase(String text, Locale locale, long key) {
        StringDecoder.decodeString(key);
        return text.toLowerCase(locale);
    }
}
