package unnamed;

public final class ViewNode {
}
