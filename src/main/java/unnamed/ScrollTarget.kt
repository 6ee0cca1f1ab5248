package unnamed

// Something a scroll handler moves.
interface ScrollTarget
