package unnamed;

public final class PointerInputEventHandler {
}
