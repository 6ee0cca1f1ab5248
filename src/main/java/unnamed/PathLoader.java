package unnamed;

/**
 * The process's system TTS bridge repository: created with its TtsBridgeClient on first use and
 * kept in cachedInstance until a ServiceCloser takes it (under lock) and tears the binding down.
 */
public final class PathLoader {
    public static final Object lock = new Object();
    public static Repository cachedInstance;

    /** The repository, creating it and its client first when there is none (a suspend call that does not suspend). */
    public final Object fetchResult(Continuation3 continuation) {
        synchronized (lock) {
            if (cachedInstance == null) {
                cachedInstance = new Repository(new TtsBridgeClient(AppContext.get()));
            }
            return cachedInstance;
        }
    }
}
