/*
 * Keys a WrapperState by its Sink. Two WrapperKeys are equal when their keys are equal, and the
 * hash follows the key's hash. newState builds a fresh state, while applyState rebinds an existing
 * state and gives it a new MetadataRepo, which it attaches when the state is active.
 */
package unnamed

internal class WrapperKey(val key: Sink) : BaseKey() {
    override fun equals(other: Any?) = other is WrapperKey && other.key == key
    override fun hashCode() = key.hashCode() * 31

    override fun newState(): BaseTrack = WrapperState(key, null)

    /**
     * The cast throws ClassCastException for any track that is not a WrapperState. The old repo is
     * released only when this state owns it.
     */
    override fun applyState(track: BaseTrack) {
        val state = track as WrapperState
        state.key = key
        state.repo.let { current ->
            if (current.owner === state) {
                current.owner = null
            }
        }
        MetadataRepo(13).also { replacement ->
            state.repo = replacement
            if (state.active) {
                replacement.owner = state
                replacement.cachedValue = null
                replacement.factory = StateFactory(17, state)
                state.pending = null
                replacement.token = state.nextToken()
            }
        }
    }
}
