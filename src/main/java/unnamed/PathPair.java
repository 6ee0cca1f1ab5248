package unnamed;

public final class PathPair {
}
