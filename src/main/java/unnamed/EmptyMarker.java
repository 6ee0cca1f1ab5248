/*
 * A marker label whose instances all compare equal and share one fixed hash code.
 */
package unnamed;

public final class EmptyMarker extends TraceLabels {

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof EmptyMarker;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.08f);
    }
}
