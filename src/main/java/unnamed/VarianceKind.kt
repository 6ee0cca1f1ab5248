package unnamed

enum class VarianceKind(val label: String) {
    INVARIANT(""),
    IN("in"),
    OUT("out"),
}
