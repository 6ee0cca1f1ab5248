package unnamed;

/** Delivers the screen's events to its handler (SuspendTaskRunner case 6). */
public final class UiEventChannel {
    public interface Handler {
        void dispatch(UiEvent event);
    }

    public final Handler handler;

    public UiEventChannel(Handler handler) {
        this.handler = handler;
    }
}
