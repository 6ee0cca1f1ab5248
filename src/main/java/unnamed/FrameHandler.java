package unnamed;

public final class FrameHandler {
}
