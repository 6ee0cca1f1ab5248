/*
 * An immutable widget snapshot whose equality, hash and text cover all three fields.
 * WidgetStateStore stores each field under its own preferences key.
 */
package unnamed;

// What the home-screen widget shows: whether announcements are on and the state's revision.
public final class WidgetState {
    public final boolean active;
    public final int revision;
    public final long updatedAt;

    public WidgetState(boolean active, int revision, long updatedAt) {
        this.active = active;
        this.revision = revision;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof WidgetState)) {
            return false;
        }
        WidgetState that = (WidgetState) other;
        // States are equal only when all three fields match, so two refreshes with the same flag
        // and revision but different times still differ.
        return active == that.active && revision == that.revision && updatedAt == that.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Hashes the boxed fields, which keeps it consistent with equals.
        return java.util.Objects.hash(active, revision, updatedAt);
    }

    @Override
    public final String toString() {
        return "WidgetState(active=" + active + ", revision=" + revision + ", updatedAt=" + updatedAt + ")";
    }
}
