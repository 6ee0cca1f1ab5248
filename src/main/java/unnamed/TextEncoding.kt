/*
 * Holds UTF-8 as the default charset, as a static field Java can read.
 */
package unnamed

import java.nio.charset.Charset

object TextEncoding {
    @JvmField
    val DEFAULT: Charset = Charsets.UTF_8
}
