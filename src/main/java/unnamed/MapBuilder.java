/*
 * LinkedHashMap that keeps insertion order and becomes read-only once built: build sets built and
 * returns the same instance, and after that put, remove and clear throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.LinkedHashMap;

/** Insertion-ordered map filled by put; build() hands it out and freezes it. */
public final class MapBuilder extends LinkedHashMap {
    /**
     * Starts false, and once build sets it nothing resets it.
     */
    private boolean built;

    public MapBuilder build() {
        built = true;
        return this;
    }

    @Override
    public Object put(Object key, Object value) {
        if (built) {
            throw new UnsupportedOperationException("Map is already built");
        }
        return super.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        if (built) {
            throw new UnsupportedOperationException("Map is already built");
        }
        return super.remove(key);
    }

    @Override
    public void clear() {
        if (built) {
            throw new UnsupportedOperationException("Map is already built");
        }
        super.clear();
    }
}
