package unnamed

// Text layout information handed to children while they draw.
interface TextInfo
