/*
 * A mutable box holding one float, with value-based equality. Because value is a public field,
 * writing it changes equality and hash.
 */
package unnamed

// A one-component animation vector.
class AnimationVector1D(initial: Float) {
    @JvmField
    var value: Float = initial

    override fun equals(other: Any?): Boolean = other is AnimationVector1D && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = "AnimationVector1D: $value"
}
