package unnamed

// The modifier a screen is laid out with.
interface ScreenModifier
