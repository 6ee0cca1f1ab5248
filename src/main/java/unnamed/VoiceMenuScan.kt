package unnamed

/** What the host scan settled on: the hit used (value), the spec that found it and all its hits. */
class HostScanResult(
    @JvmField val value: DexMethodHit,
    @JvmField val spec: HookSpec,
    @JvmField val hits: List<String>
) {
    fun describe(): String = "${spec.name}: ${hits.size} hit(s), using ${value.descriptor}"
}

/**
 * Runs the specs' DexKit queries on the event's bridge, highest priority first, and takes the
 * first spec that finds anything; selector picks the hit among its hits. Fails when no spec finds
 * a method.
 */
fun handleVoiceMenuClick(event: AnnouncementEvent, specs: List<HookSpec>, selector: Transform): HostScanResult {
    val tried = ArrayList<String>()
    for (spec in specs.sortedByDescending { it.priority }) {
        @Suppress("UNCHECKED_CAST")
        val hits = (spec.transform.transform(event.bridge) as List<Any?>).map { it.toString() }
        if (hits.isEmpty()) {
            tried.add(spec.name)
            continue
        }
        val chosen = selector.transform(hits) as String
        return HostScanResult(DexMethodHit(chosen, spec, hits), spec, hits)
    }
    throw NoSuchElementException("no host method found by $tried")
}
