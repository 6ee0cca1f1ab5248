/*
 * A mutable boolean, false until set; @JvmField exposes it to Java as a plain field.
 */
package unnamed

class BooleanCell {
    @JvmField
    var value: Boolean = false
}
