package unnamed

// Who made a request.
class RequestInfo(@JvmField val id: String)
