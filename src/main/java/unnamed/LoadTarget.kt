package unnamed

// What a load fetches; key names it in the published state.
interface LoadTarget {
    fun key(): String
}
