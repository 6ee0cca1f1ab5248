package unnamed;

/** An action run on its own; RethrowingAction is one. */
public abstract class AbstractAction implements Runnable {
}
