package unnamed;

public final class DrawHandle {
}
