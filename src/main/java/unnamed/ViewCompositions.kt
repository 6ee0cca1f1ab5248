package unnamed

import android.view.View
import dev.pelrivio.R

// Finds the composition host stored on a view.
object ViewCompositions {
    @JvmStatic
    fun find(view: View): Any? = view.getTag(R.id.androidx_compose_ui_view_composition_context)
}
