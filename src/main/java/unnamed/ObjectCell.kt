package unnamed

class ObjectCell {
    @JvmField
    var value: Any? = null
}
