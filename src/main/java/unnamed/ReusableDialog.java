/*
 * Value type keyed by a clip id alone: equals and hashCode both use only the id, so two instances
 * with the same id match in sets and maps.
 */
package unnamed;

/** The clip with this id is being prepared for playback. */
public final class ReusableDialog implements NamedValue2 {
    public final String id;

    public ReusableDialog(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ReusableDialog && ((ReusableDialog) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "Preparing(" + id + ")";
    }
}
