package unnamed;

/**
 * One annotation argument as stored in metadata. type selects which value field is meaningful; repeated holds the elements of an array argument.
 */
public final class FieldInfo {
    public FieldType type;
    public int unsignedFlag;
    public long longValue;
    public float floatValue;
    public double doubleValue;
    public int stringValue;
    public int nameIndex;
    public int enumValue;
    public int classIdIndex;
    public MessageInfo messageValue;
    public java.util.List repeated = new java.util.ArrayList();
}
