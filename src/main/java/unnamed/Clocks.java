package unnamed;

/** A clock: invoke() gives the current time in milliseconds. */
public final class Clocks implements Action {
    public static final Clocks SYSTEM = new Clocks();
    /** Same as SYSTEM. */
    public static final Clocks INSTANCE = SYSTEM;

    @Override
    public Object invoke() {
        return System.currentTimeMillis();
    }
}
