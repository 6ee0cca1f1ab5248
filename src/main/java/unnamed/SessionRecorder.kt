package unnamed

import java.util.concurrent.atomic.AtomicLong

// Counts the time a session has been recorded for.
class SessionRecorder : AtomicLong() {
    // Kotlin asks a Number subclass for these two; they narrow the current value.
    override fun toByte(): Byte = get().toByte()

    override fun toShort(): Short = get().toShort()
}
