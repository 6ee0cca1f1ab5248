package unnamed

// The category screen: the category currently shown.
class CategoryUiState(@JvmField val current: Current) {
    class Current(@JvmField val category: String)
}
