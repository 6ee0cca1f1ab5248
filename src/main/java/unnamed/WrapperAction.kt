package unnamed

// The effect that attaches the wrapper while the page is shown and detaches it when disposed.
class WrapperAction(@JvmField val wrapper: StateWrapper, @JvmField val id: Int) : Transform {
    override fun invoke(value: Any?): Any? {
        wrapper.attached++
        return Action { wrapper.attached--; Unit }
    }
}
