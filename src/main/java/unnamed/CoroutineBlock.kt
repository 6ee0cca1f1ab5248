/*
 * Runs block on a ScopedValue2 of times and value, then yields and returns Unit.
 */
package unnamed

class CoroutineBlock(
    val block: PageSource,
    val times: Int
) : Transformer2 {

    override suspend fun apply(value: Any?): Any? {
        block(ScopedValue2(times, value))
        yieldCoroutine()
        return Unit
    }

}
