/*
 * Holds the NONE constant and runs two setup calls when the class loads.
 */
package unnamed;

public abstract class Defaults9 {
    public static final int NONE;

    static {
        NONE = 0;
        BuildersKt.configure(4284900966L);
        AnimationFactory.create(3, 0f);
    }
}
