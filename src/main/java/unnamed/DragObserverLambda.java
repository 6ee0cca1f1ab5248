package unnamed;

public final class DragObserverLambda {
}
