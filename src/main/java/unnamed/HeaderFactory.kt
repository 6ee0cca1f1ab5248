/*
 * Implements a Transform whose kind picks the branch: kind 0 puts the key and value pair into a
 * SharedPreferences.Editor, and any other kind turns an OkHttp Response into a CacheEntry2, into
 * null, or into an IOException for failing codes.
 */
package unnamed

import android.content.SharedPreferences
import okhttp3.Response
import java.io.IOException

/**
 * key and value serve both as the preference pair and as the two strings of the 304 entry.
 */
class HeaderFactory(val key: String?, val kind: Int, val value: String?) : Transform {

    override fun transform(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val editor: SharedPreferences.Editor = input as SharedPreferences.Editor
                StringDecoder.decodeString(-3336822946656387822L)
                // Returns the editor from putString so the caller can chain or apply it; nothing
                // is committed here.
                editor.putString(key, value).also {
                    StringDecoder.decodeString(-3336822998195995374L)
                }
            }
            else -> {
                val response: Response = input as Response
                StringDecoder.decodeString(-3336287604752745198L)
                when {
                    // Checked before isSuccessful, which covers only 200 to 299, so a not-modified
                    // reply is not thrown as an error.
                    response.code == 304 -> {
                        CacheEntry2(null, key, value, true)
                    }
                    !response.isSuccessful -> {
                        throw IOException(
                            StringDecoder.decodeString(-3336287643407450862L) +
                                response.code
                        )
                    }
                    else -> {
                        // Bodies that are empty or larger than 2 MiB are not read
                        val limit: Long = 2097152L
                        // contentLength is -1 when the length is unknown, which passes both checks
                        // and leaves the cap to readBodyWithLimit; a declared 3,000,000 bytes
                        // exceeds 2,097,152 and returns null unread.
                        val length = response.body!!.contentLength()
                        if (length == 0L) {
                            Logger3.warn(StringDecoder.decodeString(-3336287690652091118L))
                            return null
                        }
                        if (length > limit) {
                            Logger3.warn(StringDecoder.decodeString(-3336287720716862190L))
                            return null
                        }
                        val method: String = StringDecoder.decodeString(-3336287776551437038L)
                        var responseContent: String? =
                            FileDownloader3.readBodyWithLimit(response, limit, method)
                        // Whitespace-only text is treated like no body.
                        if (StringChecks.isBlank(responseContent)) {
                            responseContent = null
                        }
                        // The inline let returns from transform itself; this entry's flag is
                        // false, unlike the 304 case.
                        responseContent?.let { content ->
                            return CacheEntry2(
                                content,
                                response.header(StringDecoder.decodeString(-3336287828091044590L)),
                                response.header(StringDecoder.decodeString(-3336287849565881070L)),
                                false
                            )
                        } ?: run {
                            Logger3.warn(StringDecoder.decodeString(-3336287798026273518L))
                            return null
                        }
                    }
                }
            }
        }
    }
}
