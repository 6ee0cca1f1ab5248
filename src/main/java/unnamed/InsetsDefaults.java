/*
 * Loading this class sets ZERO and runs WindowInsetsCompat.DEFAULT.init() once.
 */
package unnamed;

public abstract class InsetsDefaults {
    public static final int ZERO;

    static {
        ZERO = 0;
        WindowInsetsCompat.DEFAULT.init();
    }
}
