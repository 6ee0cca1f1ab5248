package unnamed

// A session that extracts frames: ready once its source is set; the job runs while it extracts.
class FrameSession(@JvmField val source: Any?) {
    @JvmField
    val primaryState: MutableState = StateFactory.mutableValueOf(null) as MutableState

    @JvmField
    val secondaryState: MutableState = StateFactory.mutableValueOf(null) as MutableState

    @JvmField
    var job: FrameTask? = null

    fun isReady(): Boolean = source != null && job == null
}
