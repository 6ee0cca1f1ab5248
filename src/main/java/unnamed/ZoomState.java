package unnamed;

public final class ZoomState {
}
