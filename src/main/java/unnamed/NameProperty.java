/*
 * Singleton property reference that reads the name field of a ClassReference3.
 */
package unnamed;

public final class NameProperty extends PropertyReference {

    /**
     * Flags 0 and the ClassReference3 owner go to PropertyReference.
     */
    public static final NameProperty INSTANCE = new NameProperty(0, ClassReference3.class,
            EncodedStrings.decode(-3336931085342966510L), EncodedStrings.decode(-3336931115407737582L));

    /**
     * A receiver that is not a ClassReference3 throws ClassCastException.
     */
    public Object get(Object _this) {
        return ((ClassReference3) _this).name;
    }

    public NameProperty(int flags, Class owner, String name, String signature) {
        super(flags, owner, name, signature);
    }
}
