package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import java.lang.ref.WeakReference

/**
 * What the voice feature keeps per chat footer: the layout listener it adds to the footer's view
 * tree (once), the footer text it shows and whether a repost of it is pending, and the long-click
 * listener it installed (none until set). On every layout pass the listener puts the stored text
 * back on the footer's first text view, since the host may have reset it.
 */
class ViewHolderState(footer: View) {
    val footerRef = WeakReference(footer)

    @JvmField
    var layoutListenerAdded: Boolean = false

    @JvmField
    var observerRef: WeakReference<ViewTreeObserver>? = null

    @JvmField
    var footerText: String? = null

    @JvmField
    var postPending: Boolean = false

    @JvmField
    var clickListener: View.OnLongClickListener? = null

    @JvmField
    var layoutPasses: Int = 0

    @JvmField
    val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { onLayout() }

    fun onLayout() {
        layoutPasses++
        val footer = footerRef.get() ?: return
        val text = footerText ?: return
        val label = firstTextView(footer) ?: return
        if (label.text?.toString() != text) label.text = text
    }

    private fun firstTextView(view: View): TextView? {
        if (view is TextView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                firstTextView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
