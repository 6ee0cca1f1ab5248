package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The attributes of an element, in document order; keys are kept as written. */
public final class Attributes implements Iterable<String[]> {
    public final ArrayList<String> keys = new ArrayList<>();
    public final ArrayList<String> values = new ArrayList<>();

    public int size() {
        return keys.size();
    }

    public int indexOfKey(String key) {
        return keys.indexOf(key);
    }

    public int indexOfKeyIgnoreCase(String key) {
        for (int i = 0; i < keys.size(); i++) {
            if (keys.get(i).equalsIgnoreCase(key)) {
                return i;
            }
        }
        return -1;
    }

    /** The value for key, or "" when absent. */
    public String get(String key) {
        int i = indexOfKey(key);
        return i < 0 ? "" : values.get(i);
    }

    public String getIgnoreCase(String key) {
        int i = indexOfKeyIgnoreCase(key);
        return i < 0 ? "" : values.get(i);
    }

    public boolean hasKey(String key) {
        return indexOfKey(key) >= 0;
    }

    public boolean hasKeyIgnoreCase(String key) {
        return indexOfKeyIgnoreCase(key) >= 0;
    }

    public Attributes put(String key, String value) {
        int i = indexOfKey(key);
        if (i >= 0) {
            values.set(i, value == null ? "" : value);
        } else {
            keys.add(key);
            values.add(value == null ? "" : value);
        }
        return this;
    }

    public void remove(String key) {
        int i = indexOfKey(key);
        if (i >= 0) {
            keys.remove(i);
            values.remove(i);
        }
    }

    public List<String> keyList() {
        return keys;
    }

    @Override
    public Iterator<String[]> iterator() {
        ArrayList<String[]> pairs = new ArrayList<>(keys.size());
        for (int i = 0; i < keys.size(); i++) {
            pairs.add(new String[]{keys.get(i), values.get(i)});
        }
        return pairs.iterator();
    }
}
