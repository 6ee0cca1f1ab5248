package unnamed

class IntCell {
    @JvmField
    var value: Int = 0
}
