package unnamed;

public final class DrawImageAction {
}
