/*
 * Value object pairing a name with a timeout in milliseconds and a TimeoutKind. The constructor
 * checks the name through SerialUtils and rejects a null unit. equals compares all three fields,
 * and hashCode mixes the same three, so equal instances hash alike. toString assembles its text
 * from decoded constant pieces around the field values.
 */
package unnamed;

public final class NamedTimeout {
    public final String name;
    public final long timeoutMillis;
    public final TimeoutKind unit;
    
    public NamedTimeout(final String s, final long timeoutMillis, final TimeoutKind unit) {
        SerialUtils.requireNonNullString(-3336905156625400558L, s, -3336905195280106222L);
        unit.getClass();
        this.name = s;
        this.timeoutMillis = timeoutMillis;
        this.unit = unit;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NamedTimeout)) {
            return false;
        }
        final NamedTimeout namedTimeout = (NamedTimeout)o;
        // The unit is compared by identity, so two instances are equal only when they share the
        // same TimeoutKind instance.
        return ObjectUtils.equal(this.name, namedTimeout.name) && this.timeoutMillis == namedTimeout.timeoutMillis && this.unit == namedTimeout.unit;
    }
    
    @Override
    public int hashCode() {
        // The name hash times 31 is mixed with the millisecond value, and the unit's hash is then
        // added. Every field that equals checks contributes.
        return this.unit.hashCode() + StringBuilderUtil.hashMixLong(this.name.hashCode() * 31, this.timeoutMillis, 31);
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(ComposeHelpers.decodeString(-3336905285474419438L));
        SerialUtils.appendString(sb, this.name, -3336905465863045870L);
        Utils.appendLongs(this.timeoutMillis, -3336905547467424494L, sb);
        sb.append(this.unit);
        sb.append(')');
        return sb.toString();
    }
}
