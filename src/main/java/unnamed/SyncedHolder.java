package unnamed;

import java.util.List;

/**
 * State an effect keeps in step with the composition: the enabled flag, the callbacks, the
 * current status and lists, and the slot holding the listener that watches it.
 */
public final class SyncedHolder {
    public boolean enabled;
    public boolean forced;
    public ListenerSlot repo;
    public Action onEnable;
    public Action onRefresh;
    public Action onUpdate;
    public Placeholder status;
    public List items;
    public List tags;

    public SyncedHolder(boolean enabled) {
        this.enabled = enabled;
        this.status = Placeholder.INSTANCE;
        this.items = EmptyLists.EMPTY;
        this.tags = EmptyLists.EMPTY;
    }

    public final void applyForced(boolean forced) {
        this.forced = forced;
    }
}
