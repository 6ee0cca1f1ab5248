package unnamed;

public final class DrawInfo {
}
