package unnamed;

public final class DragObserver {
}
