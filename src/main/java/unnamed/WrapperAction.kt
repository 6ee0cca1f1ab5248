package unnamed

// The effect that attaches the wrapper while the page is shown and detaches it when disposed.
class WrapperAction(@JvmField val wrapper: StateWrapper, @JvmField val id: Int) : Callback {
    override fun invoke(): Any? {
        wrapper.attached++
        return Action { wrapper.attached--; Unit }
    }
}
