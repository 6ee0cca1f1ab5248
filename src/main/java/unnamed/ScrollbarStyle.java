package unnamed;

public final class ScrollbarStyle {
}
