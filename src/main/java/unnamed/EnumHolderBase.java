package unnamed;

/** The base of EnumKeyed: holds the name it is given. */
public abstract class EnumHolderBase {
    public final EnumBase kClass;

    public EnumHolderBase(EnumBase kClass) {
        this.kClass = kClass;
    }
}
