package unnamed;

/**
 * Kotlin's primitive types with the simple names of the type (kind) and of its array type (name),
 * as they are found in the built-ins package.
 */
public enum PrimitiveKind {
    BOOLEAN("Boolean"),
    CHAR("Char"),
    BYTE("Byte"),
    SHORT("Short"),
    INT("Int"),
    FLOAT("Float"),
    LONG("Long"),
    DOUBLE("Double");

    public final String kind;
    public final String name;

    PrimitiveKind(String typeName) {
        this.kind = typeName;
        this.name = typeName + "Array";
    }
}
