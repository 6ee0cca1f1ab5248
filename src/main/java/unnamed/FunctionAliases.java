/*
 * Re-exports the converter constants of ShapeKeys under the same names. They are copied once when
 * the class initializes, so each field holds the reference ShapeKeys had at that moment. The
 * static block checks a constant percent against the range zero to one hundred.
 */
package unnamed;

public abstract class FunctionAliases {
    public static final CornerShapeSet identityConverter = ShapeKeys.identityConverter;
    public static final CornerShapeSet stringConverter = ShapeKeys.stringConverter;
    public static final CornerShapeSet arrayConverter = ShapeKeys.arrayConverter;
    public static final CornerShapeSet mapConverter = ShapeKeys.mapConverter;
    public static final CornerShapeSet listConverter = ShapeKeys.listConverter;
    public static final CornerShapeSet setConverter = ShapeKeys.setConverter;
    public static final CornerShapeSet enumConverter = ShapeKeys.enumConverter;
    public static final CornerShapeSet objectConverter = ShapeKeys.objectConverter;
    public static final FixedCornerSize typeConverter = ShapeKeys.typeConverter;

    static {
        // range check on a constant percent value
        if (100.0F < 0.0F || 100.0F > 100.0F) {
            ArgumentChecks.fail("The percent should be in the range of [0, 100]");
        }
    }
}
