package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands listener proxies to a host's registration methods (FileDownloadCoroutine2.invokeProxy):
 * keeps the state of each call by tag, the registration points known to work, and the class
 * loader the proxies are made in.
 */
public final class CallbackBridge {
    public final ClassLoader classLoader;
    public final Tracker tracker = new Tracker();
    public final Registry registry = new Registry();
    public final Set<BridgeKey> unavailable = ConcurrentHashMap.newKeySet();

    public CallbackBridge(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    public boolean isAvailable(BridgeKey key) {
        return !unavailable.contains(key);
    }

    /** Call states by tag. */
    public static final class Tracker {
        public final ConcurrentHashMap<String, CallState> states = new ConcurrentHashMap<>();

        public void remove(String tag) {
            states.remove(tag);
        }

        /** Moves tag to target when its state is one of from (or it has none yet); true if it moved. */
        public boolean transition(String tag, Set<CallState> from, CallState target) {
            while (true) {
                CallState current = states.get(tag);
                if (current == null) {
                    if (states.putIfAbsent(tag, target) == null) {
                        return true;
                    }
                    continue;
                }
                if (!from.contains(current)) {
                    return false;
                }
                if (states.replace(tag, current, target)) {
                    return true;
                }
            }
        }
    }

    /** Registration points by key. */
    public static final class Registry {
        public final ConcurrentHashMap<BridgeKey, Object> entries = new ConcurrentHashMap<>();

        public Object find(BridgeKey key) {
            return entries.get(key);
        }

        public void register(BridgeKey key, Object target) {
            entries.put(key, target);
        }
    }

    /** Nothing to prepare in this process; kept as the hook before each registration call. */
    public static void prepare() {
    }

    /** The value a failed call resumes its waiter with. */
    public static Object failure(String message, String tag) {
        return new Failure(new IllegalStateException(message + " [" + tag + "]"));
    }

    public static String describe(Throwable error) {
        Throwable cause = error;
        while (cause.getCause() != null && cause instanceof java.lang.reflect.InvocationTargetException) {
            cause = cause.getCause();
        }
        return cause.getClass().getSimpleName() + ": " + cause.getMessage();
    }
}
