package unnamed;

import java.util.ArrayList;

/** A token's key/value entries in the order they were read; a null value is a key without a value. */
public final class EntryMap {
    public final ArrayList<String> keys = new ArrayList<>();
    public final ArrayList<String> values = new ArrayList<>();

    public int size() {
        return this.keys.size();
    }

    public void add(String key, String value) {
        this.keys.add(key);
        this.values.add(value);
    }
}
