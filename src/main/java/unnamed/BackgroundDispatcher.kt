package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object BackgroundDispatcher {
    @JvmField
    val IO: CoroutineDispatcher = Dispatchers.IO
}
