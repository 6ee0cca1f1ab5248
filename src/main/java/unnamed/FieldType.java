package unnamed;

/**
 * The type of an annotation argument value as class metadata stores it.
 */
public enum FieldType {
    BYTE,
    CHAR,
    SHORT,
    INT,
    LONG,
    FLOAT,
    DOUBLE,
    BOOLEAN,
    STRING,
    CLASS,
    ENUM,
    ANNOTATION,
    ARRAY
}
