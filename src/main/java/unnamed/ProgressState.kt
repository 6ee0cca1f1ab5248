package unnamed

internal class ProgressState(internal val value: Progress) : BaseKey() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        if (other !is ProgressState) return false;
        return this.value == other.value;
    }

    /**
     * The hash uses the wrapped value's own value, while equals compares the Progress objects.
     */
    override fun hashCode(): Int {
        return this.value.value.hashCode();
    }

    override fun createState(): BaseTrack {
        var track = ProgressTrack();
        track.value = this.value;
        return track;
    }

    /**
     * Reuses the existing track; the cast throws for any other track type.
     */
    override fun updateState(state: BaseTrack) {
        @Suppress("UNCHECKED_CAST")
        val track = state as ProgressTrack;
        track.value = this.value;
    }
}
