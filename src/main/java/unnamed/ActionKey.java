/*
 * Immutable key of a Record scope, a name that may be null and a Category2 type; equals, hashCode
 * and toString all cover the three fields, so two keys built from equal parts are interchangeable
 * in hash-based collections.
 */
package unnamed;

public final class ActionKey {
    public final Record scope;
    public final String name;
    public final Category2 type;

    public ActionKey(Record scope, String name, Category2 type) {
        StringDecoder.decodeString(-3335588354012185326L);
        // Calling getClass on a null reference throws NullPointerException, so scope and type must
        // be non-null while name may be null.
        scope.getClass();
        StringDecoder.decodeString(-3335588379781989102L);
        type.getClass();
        this.scope = scope;
        this.name = name;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionKey)) {
            return false;
        }
        ActionKey otherKey = (ActionKey) other;
        if (!ObjectUtils.equal(scope, otherKey.scope)) {
            return false;
        }
        if (!ObjectUtils.equal(name, otherKey.name)) {
            return false;
        }
        return type == otherKey.type;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (scopeHash*31 + nameHash)*31 + typeHash, with a null name
        // counting as 0; e.g. scope hash 1, null name and type hash 2 give (31+0)*31+2 = 963.
        int result = scope.hashCode();
        String strName = name;
        return type.hashCode() + ((((result * 31) + (strName == null ? 0 : strName.hashCode())) * 31));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decodeString(-3335588500041073390L));
        sb.append(scope);
        sb.append(StringDecoder.decodeString(-3335588628890092270L));
        SerialUtils.appendString(sb, name, -3335588693314601710L);
        sb.append(type);
        sb.append(')');
        return sb.toString();
    }
}
