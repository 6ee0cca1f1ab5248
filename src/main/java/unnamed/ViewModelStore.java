package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** The view models of one activity by key; kept across configuration changes, cleared when it finishes. */
public final class ViewModelStore {
    public final LinkedHashMap<String, Object> map = new LinkedHashMap<>();

    public final Object get(String key) {
        return this.map.get(key);
    }

    /** Stores the model under the key; a model it replaces is cleared. */
    public final void put(String key, Object model) {
        Object old = this.map.put(key, model);
        if (old != null && old != model) {
            clearModel(old);
        }
    }

    /** Clears every model (closing those that hold resources) and forgets them. */
    public final void clear() {
        ArrayList<Object> models = new ArrayList<>(this.map.values());
        this.map.clear();
        for (Object model : models) {
            clearModel(model);
        }
    }

    private static void clearModel(Object model) {
        if (model instanceof AutoCloseable) {
            try {
                ((AutoCloseable) model).close();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
