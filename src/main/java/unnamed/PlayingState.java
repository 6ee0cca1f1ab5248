/*
 * A state value keyed only by clip id, so two states for the same id are equal.
 */
package unnamed;

/** The clip with this id is playing. */
public final class PlayingState implements NamedValue2 {
    public final String id;

    public PlayingState(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        // Compares ids alone; the other state's id must be non-null.
        return other instanceof PlayingState && ((PlayingState) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "Playing(" + id + ")";
    }
}
