/*
 * A mutable float that a lambda can capture and change.
 */
package unnamed

class FloatCell {
    @JvmField
    var value: Float = 0f
}
