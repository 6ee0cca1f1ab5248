package unnamed

// Orders packs by name, then by type.
class PackSortComparator(@JvmField val id: Int) : Comparator<PackEntity> {
    override fun compare(a: PackEntity, b: PackEntity): Int {
        val byName = a.name.compareTo(b.name, ignoreCase = true)
        return if (byName != 0) byName else a.type.compareTo(b.type)
    }
}
