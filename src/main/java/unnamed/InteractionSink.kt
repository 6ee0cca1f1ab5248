package unnamed

// Receives interaction events.
interface InteractionSink
