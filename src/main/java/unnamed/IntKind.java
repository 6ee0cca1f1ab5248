/*
 * Declares one shared Int kind, passing its name and UnitCallback.SERIALIZER to EnumBase.
 */
package unnamed;

public final class IntKind extends EnumBase {

    public static final IntKind INT = new IntKind("Int", UnitCallback.SERIALIZER);

    public IntKind(String name, Transform serializer) {
        super(name, serializer);
    }
}
