package unnamed;

public final class PathsHolder {
}
