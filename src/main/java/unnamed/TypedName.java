/*
 * Value object pairing an OutcomeKind owner with a name string. The constructor rejects a null
 * owner but not a null name. Equality needs the very same owner object and an equal name, and the
 * hash combines the same two fields.
 */
package unnamed;

public final class TypedName {
    public final OutcomeKind owner;
    public final String name;

    public TypedName(OutcomeKind outcomeKind, String str) {
        ComposeHelpers.decodeString(-3336174410889659118L);
        outcomeKind.getClass();
        ComposeHelpers.decodeString(-3336174445249397486L);
        this.owner = outcomeKind;
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        TypedName other;
        if (this == obj) return true;
        if (!(obj instanceof TypedName)) return false;
        other = (TypedName) obj;
        OutcomeKind leftKind = this.owner;
        OutcomeKind rightKind = other.owner;
        // Owners are compared by reference, not with equals, so two distinct but equal OutcomeKind
        // objects make the names unequal.
        if (leftKind != rightKind) return false;
        boolean nameEqual = ObjectUtils.equal(this.name, other.name);
        if (!nameEqual) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.owner.hashCode();
        int result = hash * 31;
        // Calling name.hashCode means hashCode throws for a null name, even though equals accepts
        // null names.
        int nameHash = this.name.hashCode();
        result += nameHash;
        return result;
    }

    @Override
    public final String toString() {
        String prefix = ComposeHelpers.decodeString(-3336174539738677998L);
        OutcomeKind kind = this.owner;
        StringBuilder middle = new StringBuilder().append(prefix).append(kind);
        String suffix = ComposeHelpers.decodeString(-3336174677177631470L);
        StringBuilder combined = middle.append(suffix);
        String part3 = this.name;
        // Ends the text with the name and a closing parenthesis.
        return StringBuilderUtil.appendStringChar(combined, part3, ')');
    }
}
