/*
 * Marker whose instances all equal one another; hashCode is constantly 1 to match.
 */
package unnamed;

public final class AlwaysEqual {
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof AlwaysEqual);
    }

    public final int hashCode() {
        return 1;
    }
}
