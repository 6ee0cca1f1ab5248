package unnamed;

public final class SelectionColorLocals {
}
