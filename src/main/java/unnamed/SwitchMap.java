package unnamed;

/**
 * Switch table over FieldType: byte 1, short 2, int 3, long 4, char 5, float 6, double 7,
 * boolean 8, string 9, class 10, enum 11, annotation 12, array 13.
 */
public final class SwitchMap {
    public static final int[] TYPE = new int[FieldType.values().length];

    static {
        TYPE[FieldType.BYTE.ordinal()] = 1;
        TYPE[FieldType.SHORT.ordinal()] = 2;
        TYPE[FieldType.INT.ordinal()] = 3;
        TYPE[FieldType.LONG.ordinal()] = 4;
        TYPE[FieldType.CHAR.ordinal()] = 5;
        TYPE[FieldType.FLOAT.ordinal()] = 6;
        TYPE[FieldType.DOUBLE.ordinal()] = 7;
        TYPE[FieldType.BOOLEAN.ordinal()] = 8;
        TYPE[FieldType.STRING.ordinal()] = 9;
        TYPE[FieldType.CLASS.ordinal()] = 10;
        TYPE[FieldType.ENUM.ordinal()] = 11;
        TYPE[FieldType.ANNOTATION.ordinal()] = 12;
        TYPE[FieldType.ARRAY.ordinal()] = 13;
    }

    private SwitchMap() {
    }
}
