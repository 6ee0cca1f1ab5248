/*
 * Abstract BaseDefaults subtype defining only the constant NONE, set to zero.
 */
package unnamed;

public abstract class SharedDefaults extends BaseDefaults {
    public static final int NONE;

    static {
        NONE = 0;
    }
}
