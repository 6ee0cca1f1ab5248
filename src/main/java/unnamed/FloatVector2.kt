/*
 * A mutable two-float vector compared component by component.
 */
package unnamed

// A two-component animation vector.
class FloatVector2(@JvmField var v1: Float, @JvmField var v2: Float) {
    /**
     * Float == follows IEEE rules, so a NaN component makes a vector unequal to itself.
     */
    override fun equals(other: Any?): Boolean = other is FloatVector2 && other.v1 == v1 && other.v2 == v2
    override fun hashCode(): Int = 31 * v1.hashCode() + v2.hashCode()
    override fun toString(): String = "FloatVector2: $v1, $v2"
}
