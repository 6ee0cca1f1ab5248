package unnamed;

public final class FocusTarget {
}
