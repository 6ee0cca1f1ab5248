package unnamed;

public final class AsyncGcCoordinator {
}
