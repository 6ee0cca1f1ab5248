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

    /** Field names (normalized) a field scan leaves out. */
    public static final java.util.Set excludedNames = new java.util.HashSet(java.util.Arrays.asList(
            "serialversionuid", "$change", "shadow$_klass_", "shadow$_monitor_"));

    /** A field name as excludedNames holds it: lower case. */
    public static String normalizeName(String name) {
        return name.toLowerCase(java.util.Locale.ROOT);
    }
}
