package unnamed

// A callback together with whether it is enabled.
class CallbackWrapper(@JvmField val callback: Callback?, @JvmField val enabled: Boolean)
