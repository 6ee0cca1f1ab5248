/*
 * A single named "Unit" constant built on EnumBase, with UnitCallback.DEFAULT as its callback.
 */
package unnamed;

public final class UnitType extends EnumBase {
    public static final UnitType INSTANCE = new UnitType("Unit", UnitCallback.DEFAULT);

    public UnitType(String name, Callback callback) {
        super(name, callback);
    }
}
