package unnamed

// The decoration children are drawn with.
interface DecorationStyle
