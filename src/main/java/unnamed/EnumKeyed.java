/*
 * Pairs an enum constant with the enum type passed to the base class.
 */
package unnamed;

public final class EnumKeyed extends EnumHolderBase {
    public final Enum constant;

    public EnumKeyed(EnumBase kClass, Enum constant) {
        super(kClass);
        this.constant = constant;
    }
}
