/*
 * Wraps a ValueStream's flow so that consecutive equal values are emitted once.
 */
package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged

object StreamOperators {
    @JvmStatic
    fun distinctUntilChanged(stream: ValueStream): ValueStream = ValueStream(stream.flow.distinctUntilChanged())
}
