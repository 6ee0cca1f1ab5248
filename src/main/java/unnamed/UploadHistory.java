package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The voices handed to the host in this process: the host's id of each, with the name it was given. */
public final class UploadHistory {
    public static final UploadHistory INSTANCE = new UploadHistory();
    public final Map<String, String> names = new ConcurrentHashMap<>();

    private UploadHistory() {
    }

    public static void remember(UploadHistory history, String id, String name) {
        history.names.put(id, name);
    }
}
