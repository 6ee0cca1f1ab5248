package unnamed;

public final class PageNode {
}
