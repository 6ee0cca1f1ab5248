package unnamed;

public final class LayoutConstraints {
}
