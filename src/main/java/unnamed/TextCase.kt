package unnamed

import java.util.Locale

// Case conversion of names; the key names the argument for the null check.
object TextCase {
    @JvmStatic
    fun convert(text: String?, locale: Locale, key: Long): String {
        if (text == null) throw NullPointerException(StringDecoder.decodeString(key))
        return text.lowercase(locale)
    }
}
