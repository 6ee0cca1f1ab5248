package unnamed;

/**
 * The thread WrappingThreadFactory creates: a plain thread running the given runnable.
 */
public final class WrappedThread extends Thread {
    public WrappedThread(Runnable runnable) {
        super(runnable);
    }
}
