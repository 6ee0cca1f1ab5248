package unnamed;

import java.util.ArrayList;

/**
 * Config change that drops every subscription whose key equals key. Kind 1 is the only kind.
 */
public final class KeyedMutation implements Transform {
    public final int kind;
    public final String key;

    public KeyedMutation(int kind, String key) {
        key.getClass();
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object invoke(Object value) {
        AnnouncementConfig config = (AnnouncementConfig) value;
        ArrayList kept = new ArrayList();
        for (Object item : config.items) {
            if (!((SearchRequest) item).key().equals(this.key)) {
                kept.add(item);
            }
        }
        return AnnouncementConfig.copy(config, 0L, null, kept, 7);
    }
}
