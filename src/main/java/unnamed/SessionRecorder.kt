package unnamed

import java.util.concurrent.atomic.AtomicLong

// Counts the time a session has been recorded for.
class SessionRecorder : AtomicLong()
