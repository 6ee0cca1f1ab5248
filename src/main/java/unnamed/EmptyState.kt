package unnamed

// Shared shape and easing presets.
enum class EmptyState { S0, S1, S2 }
