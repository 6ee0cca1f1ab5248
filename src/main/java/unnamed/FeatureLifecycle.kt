package unnamed

/** A feature told when the host's use of it stops and when it is torn down. */
interface FeatureLifecycle {
    fun onStop()

    fun onDestroy()
}
