package unnamed;

/** A posted unit of work: runs its action once when the handler gets to it. */
public final class Message2 implements Runnable {
    public final Action action;

    public Message2(Action action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.invoke();
    }
}
