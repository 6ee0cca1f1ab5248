package unnamed

// The empty modifier: collecting an element onto it gives a chain of that one element.
class ModifierRoot private constructor() : ScreenModifier, ElementChain {
    override fun collect(element: Any?): ElementChain = Chain(listOf(element))

    class Chain(@JvmField val elements: List<Any?>) : ScreenModifier, ElementChain {
        override fun collect(element: Any?): ElementChain = Chain(elements + element)
    }

    companion object {
        @JvmField
        val instance = ModifierRoot()
    }
}
