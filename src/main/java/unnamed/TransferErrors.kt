package unnamed

import java.io.IOException

// Builds the error a failed transfer is reported with.
object TransferErrors {
    @JvmStatic
    fun create(kind: Any?, message: String, name: String, cause: Throwable?): IOException =
        IOException("$message ($kind): $name", cause)
}
