package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BlurMaskFilter
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.widget.EdgeEffect
import androidx.compose.runtime.Composable
import java.util.ArrayList
import java.util.Locale
import kotlin.coroutines.coroutineContext

abstract class StringDecoder {

    companion object {

        @JvmField
        val InfiniteDp = z58981320feff(Float.POSITIVE_INFINITY)
        @JvmField
        val InfiniteSize = z55c1752686be(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        @JvmField
        val InfiniteVec3 = Extent3(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        @JvmField
        val InfiniteVec4 = Extent4(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

        lateinit var stringTable: Array<String>

        @JvmStatic
        fun describeSpec(page: PageState): String {
            decodeString(-3334871180373099246L)
            return listOf(
                TextCase.convert(NameMapper.map(page.name).toString(), Locale.ROOT, -3334871210437870318L),
                page.count.toString()
            ).joinToString(decodeString(-3334871283452314350L))
        }

        lateinit var defaultShape: EmptyState

        lateinit var defaultBorder: StateSpec
        lateinit var defaultFill: StateSpec
        lateinit var accentFill: StateSpec
        lateinit var defaultSpecD: StateSpec
        lateinit var defaultSpecE: StateSpec
        var onSecondary: Float = 0f
        lateinit var defaultSpecF: StateSpec
        lateinit var defaultSpecG: StateSpec

        @Composable
        @JvmStatic
        fun RenderContent(content: ContentLambda4, callback: ResultCallback) =
            ContentLayout(content, callback)

        @Composable
        @JvmStatic
        fun RenderOverlay(label: LabelState, callback: ResultCallback) =
            LabelLayout(label, callback)

        @JvmStatic
        fun createBlurMask(f: Float): BlurMaskFilter {
            return BlurMaskFilter(f, BlurMaskFilter.Blur.NORMAL)
        }

        @JvmStatic
        fun getEdgeDistance(effect: EdgeEffect): Float {
            // Below Android S the edge distance is reported as 0.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                z26390b43bdf9.z16df2aaa25ab(effect)
            } else {
                0f
            }
        }

        @JvmStatic
        fun createConfig(transform: zfe586ea1f996, flags: Int): SemanticsConfig {
            // A set bit turns the matching option off.
            val first = (flags and 1) == 0
            // For example, flags = 3 turns both options off, and flags = 0 leaves both on.
            val second = (flags and 2) == 0
            decodeString(-3337160002804876014L)
            return SemanticsConfig(first, second, transform)
        }

        @JvmStatic
        fun checkPermission(context: Context, s: String?): Int {
            // A null permission fails here with a clear message rather than being passed on to the
            // platform check.
            if (s == null) {
                throw NullPointerException("permission must be non-null")
            }
            // Before API 33, POST_NOTIFICATIONS is not a runtime permission, so the result follows
            // whether notifications are enabled for the app.
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", s)) {
                return if (NotificationChecker(context).notificationManager.areNotificationsEnabled()) {
                    PackageManager.PERMISSION_GRANTED
                } else {
                    PackageManager.PERMISSION_DENIED
                }
            }
            return context.checkPermission(s, Process.myPid(), Process.myUid())
        }

        @JvmStatic
        fun hasNoSelectedItems(state: ListState2): Boolean =
            state.owner.latest.children.none { it.pending }

        @JvmStatic
        suspend fun runUntilSettled(state: ListState2, request: CoroutineCallback) {
            // Returns without any request when nothing is pending; otherwise at least one request
            // is always made.
            if (hasNoSelectedItems(state)) return
            var r: ChildrenHolder = state(request)
            // Keep requesting until no child is pending any more.
            while (r.children.any { it.pending }) {
                r = state(request)
            }
        }

        @JvmStatic
        suspend fun invokeWithContext(scope: ProcessScope, block: zf06e3fce6659) {
            val context = coroutineContext
            // The caller's coroutine context is captured so the task runs with it.
            val task = TaskWrapper(context, block)
            (scope as ContextRunner).runTask(task)
        }

        @JvmStatic
        fun collectAncestors(reader: TreeSource, index: Int, integer: Int?): ArrayList<Any?> {
            var previous: Any? = integer
            val stack = TreeCollector(reader)
            var j = index
            var nextKey = reader.parentOf(index)
            var g = reader.markerAt(index)

            // Walks from the given entry up through all of its parents.
            while (j >= 0) {
                // Entries without data still add one item, using NullValue as their content.
                val content = if (reader.hasData(j)) reader.dataAt(reader.slots, j) else NullValue
                // Items are added from the given entry outward to the root, and each one is linked
                // to the marker of the entry added before it.
                stack.add(reader.keyAt(j), content, reader.groups.entryAt(j), previous)
                if (nextKey >= 0) {
                    val parent = reader.markerAt(nextKey)
                    val parentNext = reader.parentOf(nextKey)
                    val child = g
                    g = parent
                    j = nextKey
                    nextKey = parentNext
                    previous = child
                } else {
                    j = nextKey
                    previous = g
                }
            }

            return stack.items
        }
    }
}
