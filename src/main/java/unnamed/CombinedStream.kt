package unnamed

import kotlinx.coroutines.flow.combine

// The latest values of several streams together: the first value that is not null and not true
// (an unmet constraint), or true when every stream reports true.
class CombinedStream(id: Int, streams: Array<ValueStream>) : ValueStream(
    combine(streams.map { it.flow }) { values -> values.firstOrNull { it != null && it != true } ?: true }
)
