package unnamed

import dev.pelrivio.core.activity.MainActivity

// Turns a category on or off: moves it between the active and the inactive map and saves it.
class CategoryToggleTask(
    @JvmField val isActive: Boolean,
    @JvmField val context: MainActivity,
    @JvmField val category: String,
    @JvmField val inactiveCategories: MutableState,
    @JvmField val activeCategories: MutableState,
    @JvmField val completion: Any?,
) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        val inactive = (inactiveCategories.value as? Map<String, Any?>).orEmpty()
        val active = (activeCategories.value as? Map<String, Any?>).orEmpty()
        if (isActive) {
            val entry = inactive[category]
            inactiveCategories.value = inactive - category
            activeCategories.value = active + (category to entry)
        } else {
            val entry = active[category]
            activeCategories.value = active - category
            inactiveCategories.value = inactive + (category to entry)
        }
        context.saveCategory(category, (if (isActive) activeCategories.value else inactiveCategories.value).toString())
        return Unit
    }
}
