package unnamed;

/** Runs after a WindowAttachListener was disposed: with dispatch, tells its owner that the view left. */
public final class ViewDetachTask implements Runnable {
    public final WindowAttachListener listener;
    public final boolean dispatch;

    public ViewDetachTask(WindowAttachListener listener, boolean dispatch) {
        this.listener = listener;
        this.dispatch = dispatch;
    }

    @Override
    public void run() {
        if (dispatch) {
            listener.owner.invoke();
        }
    }
}
