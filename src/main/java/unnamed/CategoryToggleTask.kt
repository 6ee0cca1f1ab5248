package unnamed

import dev.pelrivio.core.activity.MainActivity
import org.json.JSONObject

/**
 * Turns the category the screen shows (uiState holds its CategoryUiState) on or off: its JSON text
 * (held by categoryJson, as MainActivity.loadCategory hands it back) gets the flag, is saved under
 * the category's name and shown.
 */
class CategoryToggleTask(
    @JvmField val isActive: Boolean,
    @JvmField val context: MainActivity,
    @JvmField val category: String,
    @JvmField val uiState: MutableState,
    @JvmField val categoryJson: MutableState,
    @JvmField val completion: Any?,
) : SuspendFunction2 {
    override fun invoke(first: Any?, second: Any?): Any? {
        val saved = categoryJson.value as String?
        val json = if (saved == null) JSONObject() else MainActivity.parseCategory(saved)
        json.put("active", isActive)
        val text = json.toString()
        context.saveCategory(category, text)
        categoryJson.value = text
        return Unit
    }
}
