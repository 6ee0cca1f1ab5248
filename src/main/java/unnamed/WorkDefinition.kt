package unnamed

// A unit of background work: its class, whether it is expedited and the constraints it waits for.
class WorkDefinition(
    @JvmField val workerClassName: String,
    @JvmField val expedited: Boolean,
    @JvmField val constraints: Any?,
)
