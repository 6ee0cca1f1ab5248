package unnamed

// A pack as listed: its name, type, label, extra info and source.
data class PackEntity(
    val name: String,
    val type: PackType,
    val label: String?,
    val info: String?,
    val source: String?,
)
