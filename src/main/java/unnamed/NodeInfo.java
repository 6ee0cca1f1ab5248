package unnamed;

public final class NodeInfo {
}
