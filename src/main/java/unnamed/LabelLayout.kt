package unnamed

// A label paired with the callback that renders it.
class LabelLayout(@JvmField val label: LabelState, @JvmField val callback: Action4)
