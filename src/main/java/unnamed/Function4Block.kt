/*
 * Keeps every argument of one buildContent call and repeats the call with those same values. The
 * composer comes from the first argument, and the second argument is ignored.
 */
package unnamed

// Restarts StringDecoder.buildContent with the arguments of the pass that recorded it.
class Function4Block(
    @JvmField val pageLoader: PageLoader3,
    @JvmField val repository: Repository,
    @JvmField val cacheManager: CacheManager,
    @JvmField val modelSource: ModelSource,
    @JvmField val primaryFlag: Boolean,
    @JvmField val secondaryFlag: Boolean,
    @JvmField val action: Action,
    @JvmField val function: Action5,
    @JvmField val changedFlags: Int,
) : SuspendFunction2 {
    override fun invoke(first: Any?, second: Any?): Any? {
        // Passes changedFlags with its lowest bit set, so 6 becomes 7 and an odd value stays as it
        // is.
        StringDecoder.buildContent(
            pageLoader, repository, cacheManager, modelSource, primaryFlag, secondaryFlag, action, function,
            first as Composer, changedFlags or 1
        )
        return Unit
    }
}
