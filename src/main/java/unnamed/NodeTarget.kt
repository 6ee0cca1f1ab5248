package unnamed

// A target that a composition context can be attached to; matched by identity.
interface NodeTarget
