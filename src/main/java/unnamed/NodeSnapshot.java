package unnamed;

public final class NodeSnapshot {
}
