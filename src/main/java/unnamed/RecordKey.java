package unnamed;

/** One tier of the source's catalogue: a size bound and its three labels. */
public final class RecordKey {
    public final long limit;
    public final String first;
    public final String second;
    public final String third;

    public RecordKey(long limit, String first, String second, String third) {
        this.limit = limit;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecordKey)) return false;
        RecordKey that = (RecordKey) other;
        return limit == that.limit && java.util.Objects.equals(first, that.first)
                && java.util.Objects.equals(second, that.second) && java.util.Objects.equals(third, that.third);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(limit, first, second, third);
    }

    @Override
    public String toString() {
        return "RecordKey(limit=" + limit + ", first=" + first + ", second=" + second + ", third=" + third + ")";
    }
}
