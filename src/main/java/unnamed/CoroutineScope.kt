package unnamed

// The scope suspend lambdas run in is kotlinx's own.
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
