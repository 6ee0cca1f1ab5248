package unnamed

/** A feature that works on what the host scan found: called once the scan of the host is ready. */
interface FeatureCallbacks {
    fun onReady(event: AnnouncementEvent)
}
