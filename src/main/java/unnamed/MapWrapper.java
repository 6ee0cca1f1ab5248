/*
 * Holds one map whose equality, hash and string form all come from that map through Objects. A
 * wrapper around a null map therefore equals another null wrapper and hashes to 31.
 */
package unnamed;

/**
 * A map value restored from saved state.
 */
public final class MapWrapper {
    public final java.util.Map map;

    public MapWrapper(java.util.Map map) {
        this.map = map;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapWrapper)) {
            return false;
        }
        MapWrapper o = (MapWrapper) other;
        return java.util.Objects.equals(this.map, o.map);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.map);
    }

    @Override
    public final String toString() {
        return "MapWrapper(" + "map=" + this.map + ")";
    }
}
