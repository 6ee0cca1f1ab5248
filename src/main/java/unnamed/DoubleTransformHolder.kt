package unnamed

// A continuation that describes itself in toString.
interface DoubleTransformHolder
