package unnamed;

public final class UiLayoutNode {
}
