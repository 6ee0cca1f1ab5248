package unnamed

// Wraps a state holder while a page is shown; attached counts the effects that use it.
class StateWrapper(@JvmField val holder: PageStateHolder) {
    @JvmField
    var attached: Int = 0
}
