package unnamed;

public final class PathListener {
}
