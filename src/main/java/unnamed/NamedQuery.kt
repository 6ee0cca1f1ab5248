package unnamed

/** Something the hook machinery lists by name: its entry name. */
interface NamedQuery {
    fun getEntries(): String
}
