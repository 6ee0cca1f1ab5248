package unnamed;

public final class ScrollerPosition {
}
