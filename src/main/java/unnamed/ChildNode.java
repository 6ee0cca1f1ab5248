package unnamed;

public final class ChildNode {
}
