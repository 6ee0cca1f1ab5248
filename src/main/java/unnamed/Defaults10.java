package unnamed;

public abstract class Defaults10 {
    public static final int ZERO;

    static {
        // Set in the static block, so ZERO is not a compile-time constant.
        ZERO = 0;
        // Reading the field forces IntDefaults to initialize.
        Integer initValue = IntDefaults.VALUE;
    }
}
