package unnamed;

public final class DelegatingModifierNode {
}
