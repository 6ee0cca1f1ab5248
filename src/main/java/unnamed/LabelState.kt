package unnamed

// The state behind a label: its current text.
interface LabelState {
    val text: String
}
