package unnamed;

/**
 * One row of PRAGMA foreign_key_list: key id, column position in the key, the local column (first)
 * and the referenced column (second).
 */
public final class ForeignField implements Comparable<ForeignField> {
    public final int id;
    public final int sequence;
    public final String first;
    public final String second;

    public ForeignField(int id, int sequence, String first, String second) {
        this.id = id;
        this.sequence = sequence;
        this.first = first;
        this.second = second;
    }

    @Override
    public final int compareTo(ForeignField other) {
        int byId = Integer.compare(this.id, other.id);
        return byId != 0 ? byId : Integer.compare(this.sequence, other.sequence);
    }
}
