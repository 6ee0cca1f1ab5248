/*
 * Wrappers over EdgeEffect calls from API 31 that build an effect with no attributes, read its
 * distance and pull it by a delta.
 */
package unnamed

import android.content.Context
import android.widget.EdgeEffect

// EdgeEffect calls that exist from API 31 on.
object EdgeEffectApi31 {
    @JvmStatic
    fun create(context: Context): EdgeEffect = EdgeEffect(context, null)

    @JvmStatic
    fun getDistance(effect: EdgeEffect): Float = effect.distance

    @JvmStatic
    fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
        effect.onPullDistance(deltaDistance, displacement)
}
