/*
 * A value naming a failed clip and its message. Equality and hash cover both fields. The id must
 * not be null, but the message may be.
 */
package unnamed;

/** Playing the clip with this id failed, with what went wrong. */
public final class PlaybackError implements NamedValue2 {
    public final String id;
    public final String message;

    public PlaybackError(String id, String message) {
        this.id = id;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        // Calls equals on the other object's id, so that id must be non-null. Message goes through
        // Objects.equals, so two null messages count as equal.
        return other instanceof PlaybackError && ((PlaybackError) other).id.equals(id)
                && java.util.Objects.equals(((PlaybackError) other).message, message);
    }

    @Override
    public int hashCode() {
        // Mixes the two fields with multiplier 31; a null message adds 0.
        return id.hashCode() * 31 + java.util.Objects.hashCode(message);
    }

    @Override
    public String toString() {
        return "Error(" + id + ", " + message + ")";
    }
}
