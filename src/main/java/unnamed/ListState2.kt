package unnamed

// A scope that waits for input events: owner.latest is the last event seen, invoke waits for the
// next one in the given pass.
interface ListState2 {
    val owner: Owner

    suspend operator fun invoke(pass: CoroutineCallback): ChildrenHolder

    suspend fun fetchNodes(pass: CoroutineCallback): ChildrenHolder = invoke(pass)

    interface Owner {
        val latest: ChildrenHolder
    }
}
