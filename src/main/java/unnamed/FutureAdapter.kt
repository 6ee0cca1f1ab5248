/*
 * Returns the future that the resolver's resolve call produces, unchanged.
 */
package unnamed

import java.util.concurrent.Future

object FutureAdapter {
    @JvmStatic
    fun create(resolver: FutureResolver): Future<Any?> = resolver.resolve()
}
