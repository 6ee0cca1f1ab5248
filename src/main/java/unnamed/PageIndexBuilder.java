package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An insertion-ordered map that is filled once: build ends the building and returns the same map,
 * which rejects later changes.
 */
public final class PageIndexBuilder extends LinkedHashMap {
    public boolean built;

    private void checkWritable() {
        if (this.built) {
            throw new UnsupportedOperationException("read-only map");
        }
    }

    @Override
    public final Object put(Object key, Object value) {
        checkWritable();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map source) {
        checkWritable();
        super.putAll(source);
    }

    @Override
    public final Object remove(Object key) {
        checkWritable();
        return super.remove(key);
    }

    @Override
    public final void clear() {
        checkWritable();
        super.clear();
    }

    public final PageIndexBuilder build() {
        this.built = true;
        return this;
    }
}
