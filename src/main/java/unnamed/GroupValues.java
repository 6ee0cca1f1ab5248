package unnamed;

/**
 * The groups of one regex match; group 0 is the whole match, an unmatched group is the empty string.
 */
public final class GroupValues extends java.util.AbstractList<String> {
    public final java.util.regex.MatchResult result;

    public GroupValues(java.util.regex.MatchResult result) {
        this.result = result;
    }

    @Override
    public final String get(int index) {
        String group = this.result.group(index);
        return group == null ? "" : group;
    }

    @Override
    public final int size() {
        return this.result.groupCount() + 1;
    }
}
