package unnamed

// Controls the search session of a page.
interface PageController {
    fun isSearchActive(): Boolean
}
