/*
 * Singleton marker whose equals accepts any UnitMarker, in line with a constant hash code;
 * toString returns a fixed decoded label.
 */
package unnamed;

public final class UnitMarker implements Marker {
    /**
     * Created once in the static initializer and shared.
     */
    public static final UnitMarker INSTANCE;

    static {
        UnitMarker unitMarker = new UnitMarker();
        INSTANCE = unitMarker;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnitMarker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1450274926;
    }

    @Override
    public final String toString() {
        return Secrets.decode(-3335588779213947630L);
    }
}
