package unnamed;

/**
 * A field-name condition: the name and whether it must match exactly.
 */
public final class FieldFilter {
    public String name;
    public boolean exactMatch;

    public final boolean matches(String fieldName) {
        if (fieldName == null || this.name == null) {
            return false;
        }
        return this.exactMatch ? fieldName.equals(this.name) : fieldName.contains(this.name);
    }
}
